/*
 * Lists recent books from BsrService, using its list url template with the "news" key. Each entry
 * is numbered from 1 as "n. author title" and links by its encoded code to the detail section. An
 * empty list clears the list name and returns the not-found message.
 */
package unnamed;

import java.util.List;

public final class BsrNewsPage extends AudioSearchPage
{
	private static final long serialVersionUID = 1L;

	public BsrNewsPage()
	{
		super(BnfaSection.BSRNEWS.title, BnfaSection.BSR_DETAIL.title, BnfaSection.BSR.description);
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
		BsrService service = new BsrService();
		List<Book> booklist = service.searchBooks(service.listUrlTemplate, "news");
		
		String query;
		Book book;
		// numBooks, read before the loop, decides which message is returned.
		int numBooks = booklist.size();
		for (int i = 0; i < booklist.size(); ++i)
		{
			book = booklist.get(i);
			query = (i + 1) + ". " + book.author + " " + book.title;
			this.addEntry(query, this.encodeId(book.code));
		}
		
		if (numBooks!=0)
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
