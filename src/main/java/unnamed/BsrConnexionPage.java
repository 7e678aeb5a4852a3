/*
 * Checks library credentials without fetching a page. process stores placeholder content, then
 * parse passes the first two params as user id and password to BsrService.getDisplayName and
 * returns an HTML paragraph.
 */
package unnamed;

public final class BsrConnexionPage extends TextSource
{
	private static final long serialVersionUID = 1L;

	public BsrConnexionPage()
	{
		super(BnfaSection.BSRCONNEXION.title, BnfaSection.BSRCONNEXION.description);
		this.request.ttl = 2;
	}
	
	@Override
	public final void process()
	{
		initService();
		setContent("***** no xml is needed *****");
	}

	@Override
	public final boolean isSilent()
	{
		return true;
	}
	
	@Override
	public final String parse(String content)
	{
		String userid = params[0];
		String password = params[1];
		
		BsrService service = new BsrService();
		String displayName = service.getDisplayName(userid, password);
		String message = "";
		// An empty display name counts as a failed login.
		if(!displayName.equals(""))
		{
			message = "<p>" + displayName + ". La connexion a réussi</p>";
		}
		else
		{
			message = "<p>Vous n'êtes pas identifier, vérifier vos paramètres</p>";
		}
		
		return message;
	}
}
