/*
 * Logs in to the Vesinet service through a URL carrying two placeholders, counts the login as
 * successful when the reply greets the user, and keeps only the body of the returned page.
 */
package unnamed;

public final class Abs78MobileLogin extends LoginPage {

	private static final long serialVersionUID = 1L;

	private String loginUrl = "http://www.bsvesinet.fr/dalvevo/user.php?u=%1&p=%2";

	private String[] urlPlaceholders = { "%1", "%2" };

	public Abs78MobileLogin() {
		super(BnfaSection.ABS78CONNEXIONINTERNETMOBILE.path,
				BnfaSection.ABS78CONNEXIONINTERNETMOBILE.label + "\n",
				"vesinet",
				"4",
				BnfaSection.ABS78_MENU.path,
				BnfaSection.ABS78_MENU.label,
				BnfaSection.IABS78DOWNLOAD.path);
		this.setContent2(loginUrl);
		this.setContentParts(urlPlaceholders);
		this.mode3 = "1";
	}

	@Override
	public boolean isLoginSuccess(String page) {
		// The check looks for "Bonjour " anywhere in the page, so any page containing that
		// greeting passes, wherever it appears.
		int cp = page.indexOf("Bonjour ");
		return (cp != -1) ? true : false;
	}

	@Override
	public String formatText2(String page) {
		// The body text is cut out only when both tags are found. The +6 skips the six characters
		// of "<body>", so "<body>hi</body>" gives "hi". If either tag is missing, the page is
		// returned unchanged.
		int s = page.indexOf("<body>"), e = -1;
		if (s != -1) {
			if ((e = page.indexOf("</body>", s)) != -1) {
				page = page.substring(s + 6, e);
			}
		}
		return page;
	}
}
