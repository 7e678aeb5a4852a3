/*
 * Login prompt for the "bsr" credentials that wires the menu and download sections into LoginPage;
 * a login succeeds when the returned token is non-empty.
 */
package unnamed;

public final class BsrIdPromptPage extends LoginPage
{
	private static final long serialVersionUID = 1L;

	public BsrIdPromptPage()
	{
		super(BnfaSection.BSRCONNEXIONINTERNETMOBILE.title, BnfaSection.BSRCONNEXIONINTERNETMOBILE.description + "\n", "bsr", "1", 
				  BnfaSection.BSR_MENU.title, BnfaSection.BSR_MENU.description, BnfaSection.IBSRDOWNLOAD.title);
		this.mode3 = "2";
	}

	@Override
	public final boolean isLoginSuccess(String token)
	{
		if (token.equals(""))
		{
			return false;
		}
		return true;
	}
}
