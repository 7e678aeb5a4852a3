/*
 * Page over a list of options stored as pairs, in which the first item is an address and the
 * second a label. setParams takes the pair at a numeric index, makes its first item the request
 * template and puts its second item in front of the body. process returns empty content without
 * fetching when no template is set.
 */
package unnamed;

import java.util.List;

/*==============================================================================

   CONTROL TREE

==============================================================================*/

public class TreePage extends TextSource {
	
	private static final long serialVersionUID = 1L;
	
	public TreePage (String filePath)	{
		super (filePath);
		headers.type = String.valueOf (ContentType.TREE.ordinal ());
	}
	
	public TreePage (String base, String path, String uri, List options) {
		this (base, path, uri, "", options);
	}
	
	public TreePage (String base, String path, String uri, String template, List options)	{
		super (base);
		headers.title = path;
		headers.body = uri;
		headers.type = String.valueOf (ContentType.BASE.ordinal ());
		request.setTemplate (template);
		request.params = options;
	}
	
	@Override
	public void setParams (String[] args) throws BadArgumentException	{
		if (args.length > 0)	{
			int pos = Integer.valueOf (args [0]);
			// Index pos selects items 2 * pos and 2 * pos + 1, so pos 1 reads items 2 and 3;
			// unlike FeedPage, a non-numeric argument is not caught here.
			String url = (String)request.params.get (2 * pos +1);
			String title = headers.getBody ();
			headers.body = url + " - " + title;
			// the first item of the pair is the address of the chosen entry
			request.setTemplate ((String)request.params.get (2 * pos));
		}
		super.setParams (args);
	}
	
	@Override
	public void process ()	{
		// The four-argument constructor leaves the template empty, so nothing is fetched until
		// setParams picks an entry.
		if (request.getTemplate ().equals ("")) {
			setContent ("");
			return;
		}
		super.process ();
	}
	
	@Override
	public boolean isSilent ()	{
		return true;
	}
}
