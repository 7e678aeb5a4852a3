/*
 * Logs into the account page and shows the outcome as text. The constructor fills the shared
 * request with the account address, the login argument names, a ttl of 0 and a Latin-1 encoding.
 * process then hands these values and the session to a BnfaService, whose status message becomes
 * the page content.
 */
package unnamed;

import lombok.SneakyThrows;

public final class BnfaAccountPage extends TextSource
{
	private static final long serialVersionUID = 1L;
	private String[] loginParams = { "koha_login_context=opac", "userid", "password" };
	private String accountUrl = "https://www.bnfa.fr/mon-compte";
	
	private String newlineFormat = "%n";
	
	public BnfaAccountPage()
	{
		request.setTemplate(accountUrl);
		request.setArgs(loginParams);
		request.ttl = 0;
		request.encoding = "iso-8859-1";
		
		super.headers.title = BnfaSection.BNFADOWNLOAD.title;
		super.headers.body = BnfaSection.BNFADOWNLOAD.description + "\n";
	}
	
	@Override
	public final boolean isSilent()
	{
		return false;
	}

	@Override
	public final String getBaseUrl2()
	{
		return newlineFormat;
	}
	
	@Override
	@SneakyThrows
	public final void process()
	{
		initService();
	
		BnfaService service = new BnfaService();
		service.settings = session;
		// The same "%n" format is passed here and returned by getBaseUrl2.
		service.connect(request.getTemplate(), newlineFormat, this.getParams(), params, request.encoding, mode);
		
		setContent(service.statusMessage);
	}
}
