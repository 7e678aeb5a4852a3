/*
 * Searches books through BsrService using the decoded query in params[0]. A query made only of
 * digits is looked up as a single book code; any other text fills the %1 slot of the search url
 * template. Each hit becomes a numbered entry linking to the detail section. A second param adds a
 * back entry to the audiotheques section and extra search links, and the count is then always
 * returned, even when it is zero.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class BsrSearchPage extends AudioSearchPage
{
	private static final long serialVersionUID = 1L;

	public BsrSearchPage()
	{
		super(BnfaSection.BSR.title, BnfaSection.BSR_DETAIL.title, BnfaSection.BSR.description);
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
	public final boolean shouldRetry()
	{
		return true;
	}
	
	@Override
	public final String parse(String content)
	{
		// When dispatchContent returns true, the accumulated content is returned unchanged and no
		// search runs.
		if (this.dispatchContent())
		{
			return this.content.toString();
		}
		
		String query = idCodec.decode(params[0]);
		if (params.length == 2)
		{
			this.addEntryWithType("Retour recherche sur les audiothèques", idCodec.encodeHex(params[0]), "", BnfaSection.AUDIOTHEQUES.title);
		}
		BsrService service = new BsrService();
		
		List<Book> booklist = null;
		// a numeric query is a book code
		if (query.matches("[0-9]+"))
		{
			Book book = service.findBookByCode(query);
			booklist = new ArrayList<Book>(1);
			if (book!=null)
			{
				booklist.add(book);
			}
		}
		else
		{
			String searchUrl = service.searchUrlTemplate.replace("%1", query);
			booklist = service.searchBooks(searchUrl, query);
		}
		
		Book book = null;
		int numBooks = booklist.size();
		for (int i = 0; i < booklist.size(); ++i)
		{
			book = booklist.get(i);
			this.addEntry((i + 1) + ". " + book.author + " " + book.title, this.encodeId(book.code));
		}
		
		if (params.length == 2)
		{
			this.addSearchLinks(params[0], true, true, false, true, true, true);
			return messageWithCount("msg.list.result", numBooks);
		}
		else if (numBooks!=0)
		{
			return messageWithCount("msg.list.result", numBooks);
		}
		else
		{
			this.result.listName = null;
			return this.getMessage("msg.error.notfound");
		}
	}
}
