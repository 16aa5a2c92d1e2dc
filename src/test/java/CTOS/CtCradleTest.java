/*
 * Unit tests of CtCradle against an in-process CtCradleService registered through Robolectric's
 * ShadowServiceManager. The @Before method registers a new service and builds a new cradle for
 * each test, so connection state and stored settings don't carry over between tests. The success
 * cases connect on link 0 first. For connect and the Ethernet calls, the failure cases expect an
 * exception carrying the service's message. setCradlePassword and close instead return false.
 */
package CTOS;

import static org.junit.Assert.*;

import android.binder.ctcradle.CtCradleService;
import android.binder.ctcradle.ICtCradle;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowServiceManager;

@RunWith(RobolectricTestRunner.class)
public class CtCradleTest
{
	/**
	 * Rebuilt before every test, and not connected until a test calls connect.
	 */
	private CtCradle cradle;

	@Before
	public void registerService() {
		ShadowServiceManager.addBinderService("android.binder.ctcradle", ICtCradle.class, new CtCradleService());
		cradle = new CtCradle();
	}

	/**
	 * Field order is ip, net mask, gateway, DNS and second DNS, as the getter checks in
	 * setsStaticSettingsAndReadsThemBack confirm.
	 */
	private static EthernetConfiguration staticSettings() {
		return new EthernetConfiguration("10.0.0.5", "255.255.255.0", "10.0.0.1", "10.0.0.2", "10.0.0.3");
	}

	@Test
	public void connects() throws Exception {
		assertTrue(cradle.connect(0));
	}

	@Test
	public void setsStaticSettingsAndReadsThemBack() throws Exception {
		cradle.connect(0);
		assertTrue(cradle.setEthernetInfo(staticSettings()));
		EthernetConfiguration read = cradle.getEthernetInfo();
		assertFalse(read.isDhcp());
		assertEquals("10.0.0.5", read.getIp());
		assertEquals("255.255.255.0", read.getNetMask());
		assertEquals("10.0.0.1", read.getGateWay());
		assertEquals("10.0.0.2", read.getDns());
		assertEquals("10.0.0.3", read.getDns2());
		// The MAC address and version are not part of the written settings, so these expected
		// values are whatever the service reports.
		assertEquals("02:00:00:00:00:01", read.getMacAddress());
		assertEquals("stand-in 1.0", read.getVersion());
	}

	@Test
	public void setsDhcpWithDhcpDns() throws Exception {
		cradle.connect(0);
		// Static settings go in first so the test shows a DHCP write replacing static mode.
		cradle.setEthernetInfo(staticSettings());
		EthernetConfiguration dhcp = new EthernetConfiguration();
		dhcp.setEthernetDhcpDns(true);
		assertTrue(cradle.setEthernetInfo(dhcp));
		EthernetConfiguration read = cradle.getEthernetInfo();
		assertTrue(read.isDhcp());
		assertTrue(read.isEthernetDhcpDns());
	}

	@Test
	public void setsPassword() throws Exception {
		cradle.connect(0);
		assertTrue(cradle.setCradlePassword("4321"));
		assertEquals("4321", cradle.getEthernetInfo().getPassword());
	}

	@Test
	public void closes() throws Exception {
		cradle.connect(0);
		assertTrue(cradle.close());
	}

	@Test
	public void connectErrorAnswerIsThrown() {
		// A negative link type is refused, and the service's answer text becomes the exception
		// message.
		Exception e = assertThrows(Exception.class, () -> cradle.connect(-1));
		assertEquals("no such link: -1", e.getMessage());
	}

	@Test
	public void ethernetCallsBeforeConnectThrow() {
		assertEquals("cradle not connected", assertThrows(Exception.class, () -> cradle.getEthernetInfo()).getMessage());
		assertEquals("cradle not connected", assertThrows(Exception.class, () -> cradle.setEthernetInfo(new EthernetConfiguration())).getMessage());
	}

	@Test
	public void passwordAndCloseBeforeConnectFail() throws Exception {
		assertFalse(cradle.setCradlePassword("4321"));
		assertFalse(cradle.close());
	}
}
