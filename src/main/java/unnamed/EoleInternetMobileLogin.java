/*
 * Sets up the Eole login for internet mobile mode. LoginPage receives this section, "eole", the
 * menu and the download section ids, plus the login URL and form fields. Success is judged by the
 * reply text.
 */
package unnamed;

public final class EoleInternetMobileLogin extends LoginPage {

	private static final long serialVersionUID = 1L;
	
	private String loginUrl = "https://eole.avh.asso.fr/user";
	private String[] loginFields = { "name", "pass", "form_build_id=form-oVmRsceNFcM0cckTLTRBshIcylHZCGSkB2a2shlFv68",
				"form_id=user_login" };
	
	public EoleInternetMobileLogin() {
		super(BnfaSection.EOLECONNEXIONINTERNETMOBILE.sourceId, 
			BnfaSection.EOLECONNEXIONINTERNETMOBILE.displayName, 
				"eole", "1",
				BnfaSection.EOLE_MENU.sourceId, 
				BnfaSection.EOLE_MENU.displayName,
				BnfaSection.IEOLEDOWNLOAD.sourceId);
		setContent2(loginUrl);
		setContentParts(loginFields);
		mode3 = "0";
	}
	
	@Override
	public final boolean isLoginSuccess(String content) {
		return content.indexOf("Connexion") == -1;
	}
	
	@Override
	public final String formatText2(final String text) {
		// Keeps the text from the first "<h1" up to the next "</section>", and skips either cut
		// when its marker is missing.
		int pos = text.indexOf("<h1");
		String body = text;
		if (pos != -1) body = body.substring(pos);
		pos = body.indexOf("</section>");
		if (pos != -1) body = body.substring(0, pos);
		body = TextUtils.stripAngleBrackets(body).trim();
        return TextUtils.textToParagraphs(body);
    }
}
