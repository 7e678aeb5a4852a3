/*
 * Fetches a random-selection page from the Vesinet service and turns each list item into a
 * numbered entry linking to its detail page. The item markers are copied into linkRegistry and the
 * list bounds into rangeRegistry, and the extractor reads both when parse runs.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

public final class Abs78RandomSearch extends ListPage implements Serializable {

	private static final long serialVersionUID = 1L;

	private static final FilterRules itemParser = new FilterRules(new String[] { "<li>" }, new String[] { "</li>" });

	private String randomUrl = "http://www.bsvesinet.fr/dalvevo/random.php";

	private String[] urlPlaceholders = { "%1", "%2" };

	/**
	 * The end marker is "/ul>", without the opening "<", and it is matched as written.
	 */
	private static final HtmlCutter listParser = new HtmlCutter(new String[] { "<ul>" }, new String[] { "/ul>" });

	public Abs78RandomSearch() {
		super(BnfaSection.ABS78ALEATOIRE.path, BnfaSection.ABS78ALEATOIRE.path + "d",
				BnfaSection.ABS78ALEATOIRE.label);
		linkRegistry.copyFrom(itemParser);
		request.setTemplate(randomUrl);
		rangeRegistry.copyFrom(listParser);
		request.encoding = "iso-8859-1";
		request.setArgs(urlPlaceholders);
		request.ttl = 0;
		this.headers.notes = BnfaSection.ABS78_DETAIL.path;
	}

	@Override
	public String parse(String page) {
		// The extractor is given the request template as its last argument, together with the item
		// markers copied in the constructor.
		HtmlLinkExtractor extractor = new HtmlLinkExtractor(page, this.linkRegistry, this.request.getTemplate());
		ArrayList<Connection> conns = extractor.parseLinks();
		int count = 0;
		for (int i = 0; i < conns.size(); i++) {
			Connection lc = conns.get(i);
			String title = lc.title;
			String refLink = lc.url.trim();
			// Entries are numbered from 1 and each link is trimmed, so three links give "1 …", "2
			// …" and "3 …".
			addEntry((count + 1) + " " + title, refLink);
			count++;
		}
		// An empty result clears listName and returns the not-found message instead of a count.
		if (count == 0) {
			this.result.listName = null;
			return getMessage("msg.error.notfound");
		} else {
			return messageWithCount("msg.list.result", count);
		}
	}

	@Override
	public boolean isSilent() {
		return true;
	}

	@Override
	public String getCurrentCode() {
		return BnfaSection.ABS78.path;
	}
}
