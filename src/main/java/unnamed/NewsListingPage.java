/*
 * Lists the items of an ABS78 library page: the constructor sets the page URL, ISO-8859-1
 * encoding, the <ul> range and the <li> link rule, and parse turns each extracted link into a
 * numbered entry opening the ABS78_DETAIL page. The no-argument form reads the news page; the
 * section constructor lets other pages, such as the newspaper list, reuse the same parsing.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Latest books of the ABS78 library (Le Vésinet), each linked to its detail page.
 */
public class NewsListingPage extends ListPage implements Serializable {

	private static final long serialVersionUID = 1L;

	private static final FilterRules itemParser = new FilterRules(new String[] { "<li>" }, new String[] { "</li>" });

	private static final HtmlCutter listParser = new HtmlCutter(new String[] { "<ul>" }, new String[] { "/ul>" });

	public NewsListingPage() {
		this(BnfaSection.ABS78NEWS, "http://www.bsvesinet.fr/dalvevo/news.php");
	}

	/** The list of one ABS78 page (news, newspapers). */
	NewsListingPage(BnfaSection section, String url) {
		super(section.code, BnfaSection.ABS78_DETAIL.code, section.label);
		linkRegistry.copyFrom(itemParser);
		request.setTemplate(url);
		rangeRegistry.copyFrom(listParser);
		request.encoding = "iso-8859-1";
		request.ttl = 0;
	}

	@Override
	public String parse(String page) {
		HtmlLinkExtractor extractor = new HtmlLinkExtractor(page, this.linkRegistry, this.request.getTemplate());
		ArrayList<Connection> conns = extractor.parseLinks();
		int count = 0;
		for (int i = 0; i < conns.size(); i++) {
			Connection lc = conns.get(i);
			// Entries are numbered from 1, as "1 title", and each link is trimmed.
			addEntry((count + 1) + " " + lc.title, lc.url.trim());
			count++;
		}
		// With no link found, the list name is cleared and the not-found message returned.
		if (count == 0) {
			this.result.listName = null;
			return getMessage("msg.error.notfound");
		}
		return messageWithCount("msg.list.result", count);
	}

	@Override
	public boolean isSilent() {
		return true;
	}
}
