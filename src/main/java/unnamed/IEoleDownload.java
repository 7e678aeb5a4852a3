/*
 * Downloads an Eole book using login details stored under "eole". process puts the login, the
 * password and the first incoming param into the params and gives them, with the login URL, to
 * EoleService. It then takes over the service's status message and download stream.
 */
package unnamed;

import lombok.SneakyThrows;

public final class IEoleDownload extends TextSource {
	private static final long serialVersionUID = 1L;
	
	private String[] loginFields = { 
			"name", "pass",	"form_build_id=form-oVmRsceNFcM0cckTLTRBshIcylHZCGSkB2a2shlFv68",
			"form_id=user_login" };

	private String loginUrl = "https://eole.avh.asso.fr/user";
	private String nameFormat = "%n"; 
	
	public IEoleDownload() {
		super(BnfaSection.IEOLEDOWNLOAD.sourceId, 
				BnfaSection.IEOLEDOWNLOAD.displayName + "\n");
		request.setTemplate(loginUrl);		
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
		Credentials credentials = login.findCredentials("eole");
		
		// Without stored credentials it returns with no content and no connection set.
		if (credentials == null) return;
		String[] loginValues = new String[3];
		loginValues[0] = credentials.login;
		loginValues[1] = credentials.password;	
		// This is read before setParams below replaces the params, so it is still the param this
		// source received.
		loginValues[2] = super.params[0];
		request.ttl = 3;
		
		try {
			super.setParams(loginValues);
		} catch (BadArgumentException e) {
			return;
		}
				
		EoleService siteService = new EoleService();
		siteService.settings = session;		
		siteService.connect(loginUrl, nameFormat, getParams(), params, request.encoding, mode, -1);
		setContent(siteService.statusMessage);
		setConnection(siteService.inputStream, siteService.downloadPath, siteService.request,
				siteService.httpClient, siteService.contentLength);
	}
	
}
