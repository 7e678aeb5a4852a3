/*
 * Builds this section's fixed menu without fetching anything. process stores placeholder content.
 * parse adds search and news entries, as bookmarks in mobile mode and as typed entries otherwise,
 * then always adds a connection entry and renders the list under the selection prompt.
 */
package unnamed;

import java.io.Serializable;

public final class BsrMenuPage extends ListPage implements Serializable
{
	private static final long serialVersionUID = 1L;

	public BsrMenuPage()
	{
		super(BnfaSection.BSR_MENU.title, BnfaSection.BSR_MENU.title, BnfaSection.BSR_MENU.description);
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
		// Unlike the BnfaMenuPage menu, both modes label the first two items from messages; only
		// the kind of item differs.
		if (this.isMobileMode())
		{
			this.addBookmarkItem(this.getMessage("ouvrage.telechargement"), BnfaSection.BSR.title, "_menu", BnfaSection.BSR.title);
			this.addBookmarkItem(this.getMessage("ouvrage.nouveautes"), BnfaSection.BSRNEWS.title, "_menu", BnfaSection.BSRNEWS.title);
		}
		else
		{
			this.addEntryWithType(this.getMessage("ouvrage.telechargement"), "", "", BnfaSection.BSR.title);
			this.addEntryWithType(this.getMessage("ouvrage.nouveautes"), "", "", BnfaSection.BSRNEWS.title);
		}
		
		this.addEntryWithType(this.getMessage("ouvrage.connexion"), "", "", BnfaSection.BSRCONNEXIONINTERNETMOBILE.title);
			
		return this.renderOutput(this.getMessage("ouvrage.select"));
	}
}
