/*
 * Runs a keyword search on the audiobook catalogue and turns each result list item into an entry.
 * setParams decodes the first parameter and puts it in place of %1 in the search URL, so it must
 * run before the page is fetched and handed to parse. Result blocks are cut out by itemFilter,
 * which the constructor copies into linkRegistry. With three parameters, the page was opened from
 * the multi-site search, so a return entry and cross-search links are added around the results.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Searches the Audible catalogue and lists the matching books.
 */
public final class AudibleSearch extends AudioSearchPage {
	private static final long serialVersionUID = 1L;

	/**
	 * A result is the raw text between a list-item opening tag of exactly this form and the next
	 * closing tag.
	 */
	private static final FilterRules itemFilter = new FilterRules(new String[] { "<li class=\"bc-list-item\" >" },
			new String[] { "</li>" });

	private String searchUrl = "https://www.audible.fr/search?pf_rd_p=278484cd-dc66-4e71-95be-b2c713852347&pf_rd_r=T0CT72P5DDMWQ6X8NH1B&ref=a_search_c4_3&keywords=%1&pageSize=50&feature_six_browse-bin=21338609031";

	public AudibleSearch() {
		super(BnfaSection.AUDIBLE.code, BnfaSection.AUDIBLE_DETAIL.code, BnfaSection.AUDIBLE.label);
		request.setTemplate(searchUrl);
		request.cached = true;
		request.ttl = 0;
		linkRegistry.copyFrom(itemFilter);
	}

	@Override
	public final String parse(String pageContent) {
		if (this.handled)
			return pageContent;
		// Three parameters match the three-part code that MultiSiteSearch builds for this page.
		// The return entry points back to that search, keyed by the hex-encoded first parameter.
		if (super.params.length == 3) {
			String lastKey = super.params[0];
			addEntryWithType("Retour recherche sur les audiothèques", SearchPage.idCodec.encodeHex(lastKey), "",
					BnfaSection.AUDIOTHEQUES.code);
		}
		FilterRules linkFilter = this.itemFilter;
		HtmlLinkExtractor htmlLinkExtractor = new HtmlLinkExtractor(pageContent, linkFilter, request.getTemplate());
		// Blocks are kept even without an href, because the title and URL are read from the raw
		// block below.
		htmlLinkExtractor.allowEmptyHref = true;
		ArrayList<Connection> links = htmlLinkExtractor.parseLinks();
		int counter = 0;
		for (int i = 0; i < links.size(); i++) {
			Connection l = links.get(i);
			String itemTitle;
			String itemSpecs = l.rawBlock;
			// Only blocks with an h3 element count as results. substringBetween cuts off the tag
			// opening, so for ` class="t">Titre` the prefixed "<" turns the leftover attributes
			// back into a tag that stripAngleBrackets removes, leaving "Titre".
			if (itemSpecs.indexOf("<h3 ") != -1) {
				itemTitle = TextUtils.substringBetween(itemSpecs, "<h3", "</h3>");
				itemTitle = TextUtils.stripAngleBrackets("<" + itemTitle);
					
					String itemUrl=l.rawBlock;
					
					// The URL is the first href value up to its closing quote and bracket. For
					// example, /pd/Titre/123?ref=x becomes /pd/Titre/123 once the query string is
					// dropped.
					itemUrl= TextUtils.substringBetween(itemUrl,"href=\"","\">");
					
					// drop the query string
					int sizeparams = itemUrl.indexOf("?");
					if (sizeparams != -1)
						itemUrl = itemUrl.substring(0, sizeparams);
					// The entry code carries the item URL and then, after "!!", the search key as
					// received.
					addEntry(itemTitle, itemUrl + "!!" + super.params[0]);
				counter++;
			}
		}
		// In the three-parameter case the count is returned even when it is zero, and the list
		// stays enabled, because the return and search links are still there.
		if (super.params.length == 3) {
			addSearchLinks(super.params[0], true, true, true, false, true, true);
			return messageWithCount("msg.list.result", counter);
		}
		if (counter != 0) {
			return messageWithCount("msg.list.result", counter);
		} else {
			// With no result and no return entry, the list is cleared and disabled, and the
			// not-found message is returned.
			super.result.listName = null;
			super.result.enabled = false;
			return getMessage("msg.error.notfound");
		}
	}

	@Override
	public void setParams(String[] params) throws BadArgumentException {
		// A null or empty array leaves the template with its %1 placeholder untouched; otherwise
		// the decoded key replaces every %1.
		if (params != null && params.length != 0) {
			String lastKey = "";
			if (params.length > 0) {
				String lastValue = params[0];
				lastKey = SearchPage.idCodec.decode(lastValue);
			}
			String localUrl = searchUrl.replace("%1", lastKey);
			request.setTemplate(localUrl);
		}
		super.setParams(params);
	}

	@Override
	public String getCurrentCode() {
		// Reports the tree menu's code rather than this search page's own code.
		return BnfaSection.AUDIBLE_TREE.code;
	}

}
