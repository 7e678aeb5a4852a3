/*
 * Sets up a login text page whose fetching and cutting run in the inherited TextSource code. The
 * constructor only fills the shared registries and the request, and getErrorMessage supplies the
 * text shown when the connection fails.
 */
package unnamed;

public final class BnfaConnexionPage extends TextSource
{
	private static final long serialVersionUID = 1L;
	private String connexionUrl = "https://www.bnfa.fr/mon-compte";
	private String[] loginParams =  { "koha_login_context=opac", "userid", "password" };
	private HtmlCutter loginRule = new HtmlCutter(new String[] { "Bonjour" }, new String[]{ "#chargements" });
	
	private static final String[] chargementsMarkers = { "<dl", "chargements</h2>" };
	
	public BnfaConnexionPage()
	{	
		// Copies in the rule that keeps the part between "Bonjour" and "#chargements".
		rangeRegistry.copyFrom(loginRule);
		request.setTemplate(connexionUrl);
		request.name = "1";
		request.setArgs(loginParams);
		request.ttl = 2;
		tagFilter.tags = chargementsMarkers;
		
		super.headers.title = BnfaSection.BNFACONNEXION.title;
		super.headers.body = BnfaSection.BNFACONNEXION.description + "\n";
	}
	
	@Override
	public final String getErrorMessage()
	{
		return getMessage("msg.connect.0");
	}	
}
