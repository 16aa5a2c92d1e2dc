// Stand-in for the cradle's system service "android.binder.ctcradle" that the terminal's firmware runs:
// it keeps the cradle's state in memory, drives no hardware, and answers in the forms that CTOS.CtCradle parses.
package android.binder.ctcradle;

import java.util.HashMap;
import java.util.Map;

public class CtCradleService extends ICtCradle.Stub
{
	private static final String NOT_CONNECTED = "cradle not connected";
	private boolean connected = false;
	private boolean dhcp = true;
	private boolean isEthDhcpDns = false;
	private String ip = "", netMask = "", gateWay = "", dns = "", dns2 = "", password = "";

	public String connectCradle(int type) {
		if (type < 0)
			return "no such link: " + type;
		connected = true;
		return "true";
	}

	public Map getCradleEthInfo() {
		HashMap<String, String> info = new HashMap<String, String>();
		info.put("exception", connected ? "" : NOT_CONNECTED);
		info.put("dhcp", dhcp ? "enable" : "disable");
		info.put("ip", ip);
		info.put("netmask", netMask);
		info.put("gateway", gateWay);
		info.put("dns", dns);
		info.put("dns2", dns2);
		info.put("mac", "02:00:00:00:00:01");
		info.put("isEthDhcpDns", isEthDhcpDns ? "0" : "1");
		info.put("password", password);
		return info;
	}

	public Map getCradleVersion() {
		HashMap<String, String> version = new HashMap<String, String>();
		version.put("exception", connected ? "" : NOT_CONNECTED);
		version.put("rootfs", "stand-in 1.0");
		return version;
	}

	public String setCradleDhcpEth2(boolean isEthDhcpDns) {
		if (!connected)
			return NOT_CONNECTED;
		dhcp = true;
		this.isEthDhcpDns = isEthDhcpDns;
		return "";
	}

	public String setCradleStaticEth(String ip, String netMask, String gateWay, String dns, String dns2) {
		if (!connected)
			return NOT_CONNECTED;
		dhcp = false;
		this.ip = ip;
		this.netMask = netMask;
		this.gateWay = gateWay;
		this.dns = dns;
		this.dns2 = dns2;
		return "";
	}

	public String setCradlePassword(String password) {
		if (!connected)
			return NOT_CONNECTED;
		this.password = password;
		return "";
	}

	public String closeCradle() {
		if (!connected)
			return NOT_CONNECTED;
		connected = false;
		return "";
	}
}
