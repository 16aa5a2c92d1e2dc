/*
 * Mutable holder of cradle Ethernet settings that CtCradle fills in getEthernetInfo and reads in
 * setEthernetInfo, where the dhcp flag decides whether the static address fields are sent at all.
 * Version, password and MAC have only protected setters, so outside the package they are filled
 * solely by the read path.
 */
package CTOS;

public class  EthernetConfiguration
{
	/**
	 * Defaults to true, so a no-argument instance passed to setEthernetInfo takes the DHCP path
	 * and its address fields are not sent.
	 */
	private boolean dhcp = true;

	private String ip;

	private String netMask;

	private String gateWay;

	private String dns;

	private String dns2;
	
	/**
	 * Sent to the cradle only in DHCP mode; the read path sets it when the reported value is "0".
	 */
	private boolean isEthDhcpDns = false;
	
	private String  version;

	private String  mac;
	
	private String password = "";
	
	public EthernetConfiguration(){
		
	}
	
	/**
	 * Builds a static configuration: dhcp is forced to false so setEthernetInfo sends these five
	 * values.
	 */
	public EthernetConfiguration(String ip ,String netMask ,String gateWay ,String dns ,String dns2){
		this.ip = ip;
		this.netMask = netMask;
		this.gateWay = gateWay;
		this.dns = dns;
		this.dns2 = dns2;
		this.dhcp=false;
		this.isEthDhcpDns = false;
	}

	public String getVersion() {
		return version;
	}

	protected void setVersion(String version) {
		this.version = version;
	}

	public boolean isDhcp() {
		return dhcp;
	}
	
	public void setDhcp(boolean dhcp) {
		this.dhcp = dhcp;
	}

	public String getDns() {
		return dns;
	}

	public String getDns2() {
		return dns2;
	}

	public String getGateWay() {
		return gateWay;
	}

	public String getIp() {
		return ip;
	}

	public String getNetMask() {
		return netMask;
	}

	public String getMacAddress() {
		return mac;
	}

	public String getPassword() {
		return password;
	}

	protected void setPassword(String password) {
		this.password = password;
	}

	public void setDns(String dns) {
		this.dns = dns;
	}

	public void setDns2(String dns2) {
		this.dns2 = dns2;
	}

	public void setGateWay(String gateWay) {
		this.gateWay = gateWay;
	}

	public void setIp(String ip) {
		this.ip = ip;
	}

	public void setNetMask(String netMask) {
		this.netMask = netMask;
	}

	public boolean isEthernetDhcpDns() {
		return isEthDhcpDns;
	}

	public void setEthernetDhcpDns(boolean isEthDhcpDns) {
		this.isEthDhcpDns = isEthDhcpDns;
	}

	protected void setMacAddress(String mac) {
		this.mac = mac;
	}
	
	
	
}
