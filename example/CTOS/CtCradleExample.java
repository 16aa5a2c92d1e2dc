/*
 * Runs one scripted session against a CtCradleService registered with Robolectric's
 * ShadowServiceManager and prints each result. The session connects on link 0, writes a static
 * configuration and reads it back. It then switches to DHCP with DHCP DNS, sets the password and
 * closes. Last, it tries a read after close and prints the exception's message if one is raised.
 */
package CTOS;

import android.binder.ctcradle.CtCradleService;
import android.binder.ctcradle.ICtCradle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowServiceManager;

// The SDK's start: mvn -q test -Dtest=CtCradleExample, against the stand-in for the cradle's service.
@RunWith(RobolectricTestRunner.class)
public class CtCradleExample
{
	@Test
	public void run() throws Exception {
		ShadowServiceManager.addBinderService("android.binder.ctcradle", ICtCradle.class, new CtCradleService());
		CtCradle cradle = new CtCradle();
		System.out.println("connect: " + cradle.connect(0));
		// Argument order is ip, net mask, gateway, first DNS and second DNS.
		cradle.setEthernetInfo(new EthernetConfiguration("192.0.2.20", "255.255.255.0", "192.0.2.1", "192.0.2.53", "192.0.2.54"));
		EthernetConfiguration conf = cradle.getEthernetInfo();
		System.out.println("static: ip " + conf.getIp() + ", mask " + conf.getNetMask() + ", gateway " + conf.getGateWay()
				+ ", dns " + conf.getDns() + ", dns2 " + conf.getDns2() + ", mac " + conf.getMacAddress()
				+ ", version " + conf.getVersion() + ", dhcp " + conf.isDhcp());
		// A default configuration with only DHCP DNS set is the request that switches the cradle
		// to DHCP.
		EthernetConfiguration dhcp = new EthernetConfiguration();
		dhcp.setEthernetDhcpDns(true);
		cradle.setEthernetInfo(dhcp);
		conf = cradle.getEthernetInfo();
		System.out.println("dhcp: " + conf.isDhcp() + ", dhcp dns " + conf.isEthernetDhcpDns());
		// The password has no getter of its own, so it is read back through getEthernetInfo.
		System.out.println("set password: " + cradle.setCradlePassword("1234") + ", read back " + cradle.getEthernetInfo().getPassword());
		System.out.println("close: " + cradle.close());
		// If this read does not throw, nothing is printed for this step.
		try {
			cradle.getEthernetInfo();
		} catch (Exception e) {
			System.out.println("after close: " + e.getMessage());
		}
	}
}
