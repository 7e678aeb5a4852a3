/*
 * Static menu of the ABS78 section: process reads no page and sets literal content, then parse
 * adds three entries and renders them under the ABS78 title.
 */
package unnamed;

import java.io.Serializable;

/**
 * Menu of the ABS78 library (Le Vésinet): search, news and connection.
 */
public final class MenuPage extends ListPage implements Serializable
{
	private static final long serialVersionUID = 1L;

	public MenuPage()
	{
		super(BnfaSection.ABS78_MENU.code, BnfaSection.ABS78_MENU.code, BnfaSection.ABS78_MENU.label);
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
		// Mobile clients get download and new books as bookmark items tagged "_menu"; other
		// clients get typed entries with empty url and mode.
		if (this.isMobileMode())
		{
			this.addBookmarkItem(this.getMessage("ouvrage.telechargement"), BnfaSection.ABS78.code, "_menu", BnfaSection.ABS78.code);
			this.addBookmarkItem(this.getMessage("ouvrage.nouveautes"), BnfaSection.ABS78NEWS.code, "_menu", BnfaSection.ABS78NEWS.code);
		}
		else
		{
			this.addEntryWithType(this.getMessage("ouvrage.telechargement"), "", "", BnfaSection.ABS78.code);
			this.addEntryWithType(this.getMessage("ouvrage.nouveautes"), "", "", BnfaSection.ABS78NEWS.code);
		}
		// Added the same way in both modes, so the connection entry always comes last.
		this.addEntryWithType(this.getMessage("ouvrage.connexion"), "", "", BnfaSection.ABS78CONNEXIONINTERNETMOBILE.code);
		return this.renderOutput(this.getMessage("ouvrage.abs78"));
	}
}
