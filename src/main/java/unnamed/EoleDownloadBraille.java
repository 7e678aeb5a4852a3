/*
 * Starts a braille download from Eole the same way as EoleDownload, with the page title and body
 * taken from the braille download section. It also hands EoleService a language number read from
 * the params.
 */
package unnamed;

import lombok.SneakyThrows;

public final class EoleDownloadBraille extends TextSource {

	private static final long serialVersionUID = 1L;
	
	private String endMarker = BnfaSection.EOLEDOWNLOADBRAILLE.displayName + "\n";	
	
	private String downloadUrl = "https://eole.avh.asso.fr/user/";
	private String nameFormat = "%n"; 
	
	private String[] loginFields = {
		"name", "pass", "form_build_id=form-oVmRsceNFcM0cckTLTRBshIcylHZCGSkB2a2shlFv68",
		"form_id=user_login"			
	};
			
	public EoleDownloadBraille() {
		super();
		headers.title = BnfaSection.EOLEDOWNLOADBRAILLE.sourceId;
		headers.body = endMarker;		
		
		request.setTemplate(downloadUrl);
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
		int lang = 0;
		
		// The language is the second-to-last param, so params {"id", "2", "x"} give 2. A
		// non-number, fewer than two params or a null array all leave it at 0.
		try {			
			lang = Integer.valueOf(params[params.length - 2]);
		} catch (Exception e) { }		
		
		initService();	
		
		EoleService siteService = new EoleService();
		siteService.settings = session;		
		siteService.connect(request.getTemplate(), nameFormat, getParams(), params, request.encoding, mode, lang);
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
