/*
 * Downloads from the library account using login details stored under "bnfa". The constructor
 * makes the account page the request template and the login field names its arguments. process
 * fills the login, the password and the first incoming param into the params. It then passes them,
 * with the template and ISO-8859-1 encoding, to BnfaService and takes over the service's status
 * message and open stream.
 */
package unnamed;

import lombok.SneakyThrows;

public final class BnfaDownload extends TextSource {

	private static final long serialVersionUID = 1L;
	
	private String[] loginFields = { "koha_login_context=opac", "userid", "password" };	
	private String accountUrl = "https://www.bnfa.fr/mon-compte";
	private String nameFormat = "%n";
		
	public BnfaDownload() {
		super(BnfaSection.IBNFADOWNLOAD.sourceId, BnfaSection.IBNFADOWNLOAD.displayName + "\n");
		request.setTemplate(accountUrl);
		request.setArgs(loginFields);
		request.ttl = 0;
		request.encoding = "iso_8859_1";
		request.ttl = 0;
	}

	@Override
	@SneakyThrows
	public final void process() {
		initService(); 
		LoginStore login = new LoginStore(getClientHost()); 
		Credentials credentials = login.findCredentials("bnfa"); 
		
		if (credentials == null) return;		
		String[] loginValues = new String[3];
		loginValues[0] = credentials.login;
		loginValues[1] = credentials.password;	
		// This is read before setParams below replaces the params, so the third value is still the
		// param this source received.
		loginValues[2] = super.params[0];
		request.ttl = 3;
		
		try {
			super.setParams(loginValues);
		} catch (BadArgumentException e) {
			return;
		}
				
		BnfaService siteService = new BnfaService();
		siteService.settings = session;
		
		siteService.connect(accountUrl, nameFormat, getParams(), params, request.encoding, mode);
		setContent(siteService.statusMessage);
		setConnection(siteService.inputStream, siteService.downloadPath, siteService.request, siteService.httpClient, siteService.contentLength);
	}
	
}
