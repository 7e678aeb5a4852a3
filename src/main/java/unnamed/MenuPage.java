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
		super(BnfaSection.ABS78_MENU.path, BnfaSection.ABS78_MENU.path, BnfaSection.ABS78_MENU.label);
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
		if (this.isMobileMode())
		{
			this.addBookmarkItem(this.getMessage("ouvrage.telechargement"), BnfaSection.ABS78.path, "_menu", BnfaSection.ABS78.path);
			this.addBookmarkItem(this.getMessage("ouvrage.nouveautes"), BnfaSection.ABS78NEWS.path, "_menu", BnfaSection.ABS78NEWS.path);
		}
		else
		{
			this.addEntryWithType(this.getMessage("ouvrage.telechargement"), "", "", BnfaSection.ABS78.path);
			this.addEntryWithType(this.getMessage("ouvrage.nouveautes"), "", "", BnfaSection.ABS78NEWS.path);
		}
		this.addEntryWithType(this.getMessage("ouvrage.connexion"), "", "", BnfaSection.ABS78CONNEXIONINTERNETMOBILE.path);
		return this.renderOutput(this.getMessage("ouvrage.abs78"));
	}
}
