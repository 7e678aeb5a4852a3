/*
 * Searches chasse-aux-livres.fr and turns the result links into a numbered list. The constructor
 * sets the search URL template and copies the price link filter rules into linkRegistry. parse
 * then extracts the links and adds one entry per link. When no link is found, the list name is
 * cleared and the raw HTML is returned.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Search page parser for chasse-aux-livres.fr
 */
public final class ChassesAuxLivresSearch extends ListPage {

	private static final long serialVersionUID = 1L;

	private String searchUrl = "https://www.chasse-aux-livres.fr/search?query=%1";

	private static FilterRules priceParser = new FilterRules(
		new String[] { "<a " },
		new String[] { "</a>" },
		new String[] { "/prix" },
		new String[] { "reviews" });


    // Constructor
	public ChassesAuxLivresSearch() {
		super(	BnfaSection.CHASSEAUXLIVRES.code,
				BnfaSection.CHASSEAUXLIVRES_DETAIL.code,
				BnfaSection.CHASSEAUXLIVRES.label);

		super.request.setTemplate(searchUrl);
		super.request.ttl = 1;
		super.linkRegistry.copyFrom(priceParser);
	}

	
	@Override
	public final String parse(String html) {
		// When handled is set, the HTML is returned without extracting links again.
		if (handled) return html;

		HtmlLinkExtractor parser = new HtmlLinkExtractor(html, super.linkRegistry, request.getTemplate());
		ArrayList<Connection> entries = parser.parseLinks();
		
		int n = 0;
		for (int i=0; i < entries.size(); i++) {
			Connection item = entries.get(i);
			String link = TextUtils.stripAngleBrackets(item.text);
			// Labels count from 1, so the third link becomes "3 " followed by its text.
			StringBuilder sb = new StringBuilder()
				.append(n+1)
				.append(" ")
				.append(link);
			addEntry(sb.toString(), item.url.trim());
			n++;
		}
		
		// Any found link makes the result a count message instead of the page itself.
		if (n != 0)
			return messageWithCount("msg.list.result",  n);

		// nothing found: clear the list name
		result.listName = null;
		
		return html;
	}

	@Override
	public final boolean isSilent() { return true; }

	@Override
	public final boolean shouldRetry() { return true; }

	
    /**
     * Creates the page cache for the first start URL
     */
    @Override
    public final CacheEntry createStore() {
    	// Requires at least one parameter for the cache id.
    	String url = super.params[0];
    	String id = encodeId(url);
        return new CacheEntry(id, 4, "ouvrage", BnfaSection.CHASSEAUXLIVRES.code);
    }

}
