/*
 * Client for a cradle system service reached over Android binder: the constructor blocks until the
 * service named by SERVICE_NAME is registered, then each public method forwards one call to the
 * ICtCradle proxy and turns its string or map reply into a Java result. Replies use an empty
 * string for success and otherwise carry error text, which the methods throw, log or map to false.
 */
package CTOS;

import android.binder.ctcradle.ICtCradle;
import android.os.IBinder;
import android.util.Log;

import java.lang.reflect.Method;
import java.util.HashMap;

public class CtCradle
{
	private String TAG = "CtCradle SDK";
	private ICtCradle iCtCradle;
	private static final String SERVICE_NAME = "android.binder.ctcradle";
	/**
	 * Written by getAPIService and read by initialize to build the proxy; stays null until a
	 * lookup succeeds.
	 */
	private IBinder binder = null;

	public CtCradle() {
		initialize();
		Log.e(TAG, "version : 0.0.4");
	}

	private void initialize() {
		// Polls every 500 ms with no limit, so the constructor never returns while the service is
		// absent; an interrupt is printed and the loop keeps going.
		while (true) {
			if (getAPIService(SERVICE_NAME) == 0) {
				iCtCradle = ICtCradle.Stub.asInterface(binder);
				return;
			}
			try {
				Thread.sleep(500L);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}

	}

	private int getAPIService(String serviceName) {
		try {
			// ServiceManager is a hidden platform class, so it is reached through reflection; any
			// lookup failure is logged and handled like a missing service.
			Class<?> serviceManager = Class.forName("android.os.ServiceManager");
			Method m = serviceManager.getMethod("getService", String.class);

			binder = (IBinder) m.invoke(null, serviceName);
		} catch (Exception e) {
			Log.d(TAG, e.toString());
		}
		if (binder != null) {
			Log.d(TAG, "Find Cradle Binder " + serviceName);
			return 0;
		} else {
			Log.d(TAG, "Cradle Service is null " + serviceName);
			return -1;
		}
	}

	
	/**
	 *<p>@fn public boolean connect(int type)</p>
	 *<p>@brief 连接底座</p>
	 *<p>@param type 连接类型</p>
	 *<p>@return true成功，false失败</p>
	 */
	public boolean connect(int type) throws Exception {
		String result = iCtCradle.connectCradle(type);
		// Only the exact strings "true" and "false" are results: a reply of "false" returns false,
		// while any other text becomes the thrown exception's message.
		if (result.equals("true") || result.equals("false"))
			return Boolean.valueOf(result);
		throw new Exception(result);
	}

	
	/**
	 * <p>@fn public EthernetConfiguration getEthernetInfo()</p>
	 * <p>@brief 获取以太网信息</p>
	 * <p>@return EthernetConfiguration 以太网信息 </p>
	 */
	public EthernetConfiguration getEthernetInfo() throws Exception {
		EthernetConfiguration ethernetConfiguration = new EthernetConfiguration();
		HashMap<String, String> ethernetMap = (HashMap<String, String>) iCtCradle.getCradleEthInfo();
		HashMap<String, String> ethernetMapVersion = (HashMap<String, String>) iCtCradle.getCradleVersion();
		// Both maps report errors under "exception", with "" meaning success; both must be empty
		// before any field is read, otherwise the Ethernet map's text is thrown.
		String exception = ethernetMap.get("exception");
		String exceptionVersion = ethernetMapVersion.get("exception");
		if(exception.equals("")&&exceptionVersion.equals("")){
			// DHCP requires the trimmed "dhcp" value to equal "enable", and the DNS flag is true
			// only for a trimmed "0"; the version comes from the second map's "rootfs" entry.
			ethernetConfiguration.setDhcp(ethernetMap.get("dhcp").trim().equals("enable"));
			ethernetConfiguration.setIp(ethernetMap.get("ip"));
			ethernetConfiguration.setGateWay(ethernetMap.get("gateway"));
			ethernetConfiguration.setNetMask(ethernetMap.get("netmask"));
			ethernetConfiguration.setMacAddress(ethernetMap.get("mac"));
			ethernetConfiguration.setDns(ethernetMap.get("dns"));
			ethernetConfiguration.setDns2(ethernetMap.get("dns2"));
			ethernetConfiguration.setEthernetDhcpDns(ethernetMap.get("isEthDhcpDns").trim().equals("0"));
			ethernetConfiguration.setPassword(ethernetMap.get("password"));
			ethernetConfiguration.setVersion(ethernetMapVersion.get("rootfs"));
			
			return ethernetConfiguration;
		}
		throw new Exception(exception);
	}

	/**
	 * <p>@fn public boolean setEthernetInfo(EthernetConfiguration ethernetConfiguration)</p>
	 * <p>@brief 设置以太网信息</p>
	 * <p>@param ethernetConfiguration  以太网信息 </p>
	 * <p>@return true成功，失败时抛出异常 </p>
	 */
	public boolean setEthernetInfo(EthernetConfiguration ethernetConfiguration) throws Exception {
		String exception;
		// The DHCP flag picks the call: DHCP mode sends only the DNS flag, static mode sends IP,
		// netmask, gateway and both DNS servers.
		if (ethernetConfiguration.isDhcp())
			exception = iCtCradle.setCradleDhcpEth2(ethernetConfiguration.isEthernetDhcpDns());
		else {
			exception = iCtCradle.setCradleStaticEth(ethernetConfiguration.getIp(),ethernetConfiguration.getNetMask(),ethernetConfiguration.getGateWay(),ethernetConfiguration.getDns(),ethernetConfiguration.getDns2());
		}
		if (exception.equals("")) {
			return true;
		}
		throw new Exception(exception);
	}
	
	
	
	public boolean setCradlePassword(String password) throws Exception{
		String state = iCtCradle.setCradlePassword(password);
				// Unlike setEthernetInfo, a non-empty error reply is logged and reported as false
				// rather than thrown.
				if(!state.equals("")){
					Log.e("CtCradle",state);
					return false;
				}else{
					return true;
				}
		
	}

	
	public boolean close() {
		// Any exception from the service is swallowed, so false covers both an error reply and a
		// failed call.
		try {
			String state = iCtCradle.closeCradle();
			if (!state.equals("")) {
				return false;
			} else {
				return true;
			}
		} catch (Exception e) {
		}
		return false;
	}
}
