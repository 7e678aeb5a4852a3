package unnamed;

/**
 * Serves the Flash documentation text from a local ISO-8859-1 template, with an empty trailer.
 */
public final class FlashDocPage extends TextSource
{
	private static final long serialVersionUID = 1L;

	public FlashDocPage()
	{	
		super(ServiceItem.FLASH.code,ServiceItem.FLASH.title+"\n");
		request.setTemplate("protect/data/doc/flash.txt");
		request.ttl=0;
		request.encoding="iso-8859-1";
	}
	
	@Override
	public final String buildTrailer()
	{
		return "";
	}
}
