/*
 * Starts an Eole download by passing the login page URL, the login field names and the incoming
 * params straight to EoleService, then shows the service's status message. Unlike IEoleDownload,
 * it reads no stored credentials and sets no connection.
 */
package unnamed;

import lombok.SneakyThrows;

public final class EoleDownload extends TextSource {

	private static final long serialVersionUID = 1L;
	private String nameFormat = "%n"; 	
	
	private String[] loginFields = {
		"name", "pass", "form_build_id=form-oVmRsceNFcM0cckTLTRBshIcylHZCGSkB2a2shlFv68",
		"form_id=user_login"			
	};
				
	public EoleDownload() {
		super(BnfaSection.EOLEDOWNLOAD.sourceId, BnfaSection.EOLEDOWNLOAD.displayName);
		request.setTemplate("https://eole.avh.asso.fr/user/");
		request.setArgs(loginFields);
		request.ttl = 0;
	}
	
	@Override
	public final String getBaseUrl2() {
		return nameFormat;
	}
	
	@Override
	@SneakyThrows
	public final void process() {
		initService();		
		EoleService siteService = new EoleService();
		siteService.settings = session;		
		// The -1 takes the place of the language number that EoleDownloadBraille passes.
		siteService.connect(request.getTemplate(), nameFormat, getParams(), params, request.encoding, mode, -1);
		setContent(siteService.statusMessage);
	}

	@Override
	public final String getCurrentCode() {
		return BnfaSection.EOLE.sourceId;
	}

	@Override
	public final boolean isSilent() {
		return false;
	}
}
