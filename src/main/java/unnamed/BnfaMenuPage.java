/*
 * Builds this section's fixed menu without fetching anything. process stores placeholder content.
 * parse then adds entries chosen by the display mode, always ends with the connection entry, and
 * renders the list under the selection prompt.
 */
package unnamed;

import java.io.Serializable;

public final class BnfaMenuPage extends ListPage implements Serializable
{
	private static final long serialVersionUID = 1L;

	public BnfaMenuPage()
	{
		super(BnfaSection.BNFA_MENU.title, BnfaSection.BNFA_MENU.title, BnfaSection.BNFA_MENU.description);
		this.request.ttl = 0;
	}
	
	@Override
	public final void process()
	{
		initService();
		this.setContent("***** no xml is needed *****");
	}
	
	@Override
	public final boolean isSilent()
	{
		return true;
	}
	
	@Override
	public final String parse(String content)
	{
		// Mobile mode gets bookmark items labelled from messages; otherwise the entries use the
		// section descriptions as their labels.
		if (this.isMobileMode())
		{
			this.addBookmarkItem(this.getMessage("ouvrage.telechargement"), BnfaSection.BNFA.title, "_menu", BnfaSection.BNFA.title);
			this.addBookmarkItem(this.getMessage("ouvrage.nouveautes"), BnfaSection.BNFANEWS.title, "_menu", BnfaSection.BNFANEWS.title);
		}
		else
		{
			this.addEntryWithType(BnfaSection.BNFA.description, "", "", BnfaSection.BNFA.title);
			this.addEntryWithType(BnfaSection.BNFANEWS.description, "", "", BnfaSection.BNFANEWS.title);
		}
		
		this.addEntryWithType(this.getMessage("ouvrage.connexion"), "", "", BnfaSection.BNFACONNEXIONINTERNETMOBILE.title);
			
		return this.renderOutput(this.getMessage("ouvrage.select"));
	}
}
