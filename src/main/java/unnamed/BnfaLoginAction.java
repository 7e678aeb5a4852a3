/*
 * Connection page of the BNFA reader account, stored under "bnfa". It gives LoginPage the account
 * page address and the form parts: a fixed context pair, then the user and password field names.
 * It also passes the BNFA menu and download codes.
 */
package unnamed;

public final class BnfaLoginAction extends LoginPage
{
	private static final long serialVersionUID = 1L;

	private String connexionUrl = "https://www.bnfa.fr/mon-compte";
	private String[] loginParams = { "koha_login_context=opac", "userid", "password" };

	public BnfaLoginAction()
	{
		super(BnfaSection.BNFACONNEXIONINTERNETMOBILE.code, BnfaSection.BNFACONNEXIONINTERNETMOBILE.label + "\n", "bnfa", "1",
				BnfaSection.BNFA_MENU.code, BnfaSection.BNFA_MENU.label, BnfaSection.IBNFADOWNLOAD.code);
		setContent2(connexionUrl);
		setContentParts(loginParams);
		this.mode3 = "3";
	}

	/**
	 * The account page greets a logged-in reader with "Bonjour".
	 */
	@Override
	public final boolean isLoginSuccess(String content)
	{
		return content.indexOf("Bonjour") != -1;
	}
}
