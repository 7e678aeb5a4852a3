package unnamed;

/**
 * Feeds the mobile help text file, read as ISO-8859-1, to NextSectionPage with the MOBILE_AIDE
 * title and code.
 */
public final class MobileHelpPage extends NextSectionPage
{
	private static final long serialVersionUID = 1L;

	public MobileHelpPage()
	{
		super
		(		
			ServiceItem.MOBILE_AIDE.title, 
			"protect/data/doc/mobile-aide.txt", 
			ServiceItem.MOBILE_AIDE.code
		);
		request.encoding="iso-8859-1";
	}	
}
