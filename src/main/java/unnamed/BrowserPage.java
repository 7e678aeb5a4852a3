package unnamed;

/**
* Page navigateur; un paramètre unique est pris comme url<br/>
*/

public final class BrowserPage extends BrowserPage2
{
    private static final long serialVersionUID = 1L;
	public BrowserPage() {
		super(ServiceItem.BROWSER.code);
	}

	@Override
	public void setParams(String[] p) throws BadArgumentException {
		
		// Only a single parameter is taken as the url. With any other count the inherited url
		// stays.
		if(p.length==1) {
			url=p[0];
		}
		super.setParams(p);		
	}



	@Override
	public boolean isSilent() {
		return false;
	}
}
