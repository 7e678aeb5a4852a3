package unnamed;

import java.util.List;

/*==============================================================================

   CONTROL TREE

==============================================================================*/

public class TreePage extends TextSource {
	
	private static final long serialVersionUID = 1L;
	
	public TreePage (String filePath)	{
		super (filePath);
		// A file-based page is shown as a tree.
		composed.type = String.valueOf (ListType.TREE.ordinal ());
	}
	
	public TreePage (String base, String path, String uri, List options) {
		this (base, path, uri, "", options);
	}
	
	public TreePage (String base, String path, String uri, String template, List options)	{
		super (base);
		composed.title = path;
		composed.body = uri;
		composed.type = String.valueOf (ListType.BASE.ordinal ());
		request2.setTemplate (template);
		request2.params = options;
	}
	
	@Override
	public void setParams (String[] args) throws ValueCountException	{
		if (args.length > 0)	{
			// params holds pairs, so the entry at 2 * pos + 1 is the second item of pair pos; a
			// non-numeric argument throws NumberFormatException.
			int pos = Integer.valueOf (args [0]);
			String url = (String)request2.params.get (2 * pos +1);
			String title = composed.getBody ();
			composed.body = url + " - " + title;
		}
		super.setParams (args);
	}
	
	@Override
	public void process ()	{
		// With an empty template nothing is fetched and the content stays empty.
		if (request2.getTemplate ().equals ("")) {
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
