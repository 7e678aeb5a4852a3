/*
 * Posts the Eole login form and shows the part of the reply between the "crumb-title" span and
 * "</section>".
 */
package unnamed;

public final class EoleLogin extends TextSource {
	
	private static final long serialVersionUID = 1L;
	
	private String[] loginFields = {
		"name", "pass", "form_build_id=form-oVmRsceNFcM0cckTLTRBshIcylHZCGSkB2a2shlFv68",
		"form_id=user_login" };
	
	private String loginUrl = "https://eole.avh.asso.fr/user";
	
	private static final HtmlCutter loginPageMarkers = new HtmlCutter(
			new String[] { "<span class=\"crumb-title" }, 
			new String[] { "</section>" });

	public EoleLogin() {
		super(BnfaSection.EOLECONNEXION.sourceId, 
				BnfaSection.EOLECONNEXION.displayName);
		request.setTemplate(loginUrl);
		request.name = "1";
		request.setArgs(loginFields);
		request.ttl = 0;
		rangeRegistry.copyFrom(loginPageMarkers);
	}
	
	@Override
	public final String parse(String content) {
		// A reply that still contains "Connexion" is replaced by the msg.connect.0 message, and
		// any other reply is shown unchanged.
		return content.indexOf("Connexion") != -1 ? 
				getMessage("msg.connect.0") : content;
	}
}
