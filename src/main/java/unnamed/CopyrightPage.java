package unnamed;

public final class CopyrightPage extends TextSource
{
	private static final long serialVersionUID = 1L;

	public CopyrightPage()
	{	
		super(ServiceItem.COPYRIGHT.code,ServiceItem.COPYRIGHT.title);
		request.setTemplate("protect/page/copyright.txt");
		// ttl 0 and iso-8859-1 are set here for this local text file.
		request.ttl=0;
		request.encoding="iso-8859-1";
	}
	
	@Override
	public final boolean isPlainOutput()
	{
		// Plain output is used except in anchor mode.
		if( isAnchorMode() )
			return false;
		return true;
	}	
}
