package unnamed;

/**
 * class Description is a TextSource activity that provides a description that is extracted
 * from an arbitrary url
 *
 */
public final class Description extends TextSource 
{	private static final long serialVersionUID = 1L;
	public Description()
	{	super(Category.DESCRIPTIF.code, Category.DESCRIPTIF.title + "\n");
		request.encoding = "iso-8859-1";
		request.ttl = 0;
	}
		/**
	 * cleans the site response
	 * 
	 * @param input an arbitrary web site response 
	 * 
	 * @return a cleaned description
	 */
	@Override
	public final String parse(String input)
	{	return input.replaceAll("(--)+", "");
	}	
	@Override
	public final void setParams(String[] params) throws BadArgumentException
	{	if (params.length > 0)
		{	String pattern = params[0];
			request.setTemplate(pattern);
			
			// Templates containing "/tv/" are read as UTF-8. All others keep the ISO-8859-1 set in
			// the constructor.
			if (pattern.indexOf("/tv/") != -1)
				request.encoding = "utf-8";
			
			// An optional second parameter becomes the header notes. The template is set before
			// the parent sees the parameters.
			if (params.length >= 2)
				headers.notes = params[1];
		}
		super.setParams(params);
	}
}
