/*
 * Binds the LOCALISATEURORG service code to a fixed external site address through BrowserPage2.
 */
package unnamed;

public final class DalvevoOrgPage extends BrowserPage2
{
	private static final long serialVersionUID = 1L;

	public DalvevoOrgPage()
	{	
		super(ServiceItem.LOCALISATEURORG.code,"https://locator-site.example");
		request.ttl=0;			
	}
}
