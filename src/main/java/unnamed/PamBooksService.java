/*
 * Sets up a text source whose template is a fixed login URL, with three key=value strings set as
 * request arguments. parse returns the response unchanged, and isEnabled reports false.
 */
package unnamed;

public final class PamBooksService extends TextSource {
	private static final long      serialVersionUID  = 1L;
	private String                 loginUrl          = "https://library.example/api/v1/device/oauth?user_code=USER_CODE&device_code=DEVICE_CODE&client_id=CLIENT_ID";
	private String[]                 postParams        = new String[] { "Password=PASSWORD", "Email=user@mail.example", "ReturnUrl/connect/authorize/callback?client_id=CLIENT_ID&amp;scope=keolis.usermanagement%20keolis.booking%20keolis.notifications%20keolis.geolocation&amp;response_type=token&amp;redirect_uri=https%3A%2F%2Ftad.pam75.info%2F&amp;client_secret=CLIENT_SECRET" };
	/**
	 * Copied into linkRegistry by the constructor; parse never consults it.
	 */
	private FilterRules patterns          = new FilterRules(new String[] { "<a " }, new String[] { "</a>" }, new String[] { "/livres" });

	public PamBooksService() {
		super(ServiceItem.TESTPOST.code, ServiceItem.TESTPOST.title + '\n');
		
		this.request.setTemplate(this.loginUrl);
		this.request.name = "1";
		this.request.setArgs(this.postParams);
		this.request.ttl = 0;
		this.request.encoding = "iso-8859-1";
		
		linkRegistry.copyFrom(this.patterns);
	}

	@Override
	public final boolean isSilent() {
		return false;
	}
	@Override
	public final boolean isEnabled() {
		return false;
	}
	

	@Override
	public final String parse(String data) {
		String content=data;		
		return content;
		
	}
	
	
}
