package unnamed;

public final class BnfaDownload extends TextSource {

	private static final long serialVersionUID = 1L;
	
	/**
	 * Login form field names posted in order, so they line up with the three login values set in
	 * process.
	 */
	private String[] loginFields = { "koha_login_context=opac", "userid", "password" };	
	private String accountUrl = "https://www.bnfa.fr/mon-compte";
	private String nameFormat = "%n";
		
	public BnfaDownload() {
		super(BnfaSection.IBNFADOWNLOAD.sourceId, BnfaSection.IBNFADOWNLOAD.displayName + "\n");
		pageRequest.setTemplate(accountUrl);
		pageRequest.setArgs(loginFields);
		pageRequest.ttl = 0;
		pageRequest.encoding = "iso_8859_1";
		pageRequest.ttl = 0;
	}

	@Override
	public final void process() {
		prepareRequest(); 
		LoginStore login = new LoginStore(getClientHost()); 
		Credentials credentials = login.findCredentials("bnfa"); 
		
		// No stored "bnfa" credentials means nothing is requested and no connection is set.
		if (credentials == null) return;		
		// Slot order must match loginFields: login, password, then the first caller parameter.
		String[] loginValues = new String[3];
		loginValues[0] = credentials.login;
		loginValues[1] = credentials.password;	
		loginValues[2] = super.params[0];
		pageRequest.ttl = 3;
		
		try {
			super.setParams(loginValues);
		} catch (BadArgumentException e) {
			return;
		}
				
		BnfaService siteService = new BnfaService();
		siteService.session = session;
		
		siteService.connect(accountUrl, nameFormat, getParams(), params, pageRequest.encoding, outputName);
		showStatus(siteService.statusMessage);
		setConnection(siteService.inputStream, siteService.downloadPath, siteService.request, siteService.httpClient, siteService.contentLength);
	}
	
}
