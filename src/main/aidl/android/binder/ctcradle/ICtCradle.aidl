package android.binder.ctcradle;

// The binder interface of the cradle's system service, in the forms that CTOS.CtCradle calls.
interface ICtCradle {
	String connectCradle(int type);
	Map getCradleEthInfo();
	Map getCradleVersion();
	String setCradleDhcpEth2(boolean isEthDhcpDns);
	String setCradleStaticEth(String ip, String netMask, String gateWay, String dns, String dns2);
	String setCradlePassword(String password);
	String closeCradle();
}
