/*
 * Lists newly added titles from the news page and keeps only the "Daisy voix" items. The
 * constructor loads link, range and exclusion rules into the inherited registries. parse runs an
 * HtmlLinkExtractor with those link rules over the fetched HTML. It builds each description from
 * the link text plus the list part of its block and adds matching entries that point to the detail
 * section. It returns a count message, or a not-found message with the result list disabled.
 */
package unnamed;

import java.util.ArrayList;

public final class BnfaNewsPage extends ListPage
{
	private static final long serialVersionUID = 1L;
	private String newsUrl = "https://www.bnfa.fr/nouveautes";
	private static final FilterRules newsRule = new FilterRules(new String[] { "<h2" }, new String[] { "</li>" }, new String[] { "livre" });
	private static final String[] articleStart = { "<article" };
	private static final String[] bodyEnd = { "/body" };
	private static final String[] itemMarkers = { "<span class=\"numero", "</span>", "<img", "/>" };
	private static final String[] fieldMarkers = { "<span>", "", "</span>", "", "<span class=\"auteur\">", "", "<span class=\"numero-resultat\">", "" };
	
	public BnfaNewsPage()
	{          
		super(BnfaSection.BNFANEWS.title, BnfaSection.BNFA_DETAIL.title, BnfaSection.BNFANEWS.description);
		
		linkRegistry.copyFrom(newsRule);
		rangeRegistry.addMarkersWithFilters(articleStart, bodyEnd, itemMarkers);
		request.setTemplate(newsUrl);
		excludes.addItems(fieldMarkers);
	}

	@Override
	public final boolean isSilent()
	{
		return true;
	}
	
	@Override
	public final boolean supportsPaging()
	{
		return false;
	}
	
	@Override
	public final String parse(String content)
	{
		HtmlLinkExtractor extractor = new HtmlLinkExtractor(content, linkRegistry, request.getTemplate());
		ArrayList<Connection> links = extractor.parseLinks();
		int entries = 0;
		for (int i = 0; i < links.size(); ++i)
		{
			Connection link = links.get(i);
			String s = link.block;
			
			String subtitle = "";
			// The subtitle is everything from the first "<li>" onward; without one it stays empty,
			// so the description ends in ". " before it is trimmed.
			int j = s.indexOf("<li>");
			if (j != -1)
			{
				subtitle = s.substring(j);
			}
			
			String title = link.url.trim();
			String description = link.text.trim() + ". " + subtitle.trim();
			// only Daisy audio books are listed
			if (description.indexOf("Daisy voix") != -1)
			{
				this.addEntryWithType(description.trim(), title, "", BnfaSection.BNFA_DETAIL.title);
				// An entry whose url is "*" is still added but not counted, so it alone yields the
				// not-found branch.
				if (!title.equals("*"))
				{
					entries++;
				}
			}
		}
		
		if (entries!=0)
		{
			return this.messageWithCount("msg.list.result", entries);
		}
		else
		{
			this.result.listName = null;
			this.result.enabled = false;
			return this.getMessage("msg.error.notfound");
		}
	}
}
