/*
 * Lists the books of one shelf. setParams first turns the shelf index into a URL template and a
 * heading, taken as a pair from RAYONS_AUDIBLE's labels. parse then keeps each block cut out by
 * itemFilter that has an h3 title and adds that title with its link, minus the query string. With
 * no such block, the list is disabled and a not-found message is returned.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Books of one Audible shelf; params[0] is the shelf's index in RAYONS_AUDIBLE, as AudibleTree
 * links it.
 */
public final class AudibleRayonPage extends AudioSearchPage {
	private static final long serialVersionUID = 1L;

	private static final FilterRules itemFilter = new FilterRules(new String[] { "<li class=\"bc-list-item\" >" },
			new String[] { "</li>" });

	public AudibleRayonPage() {
		super(BnfaSection.AUDIBLE_RAYON.code, BnfaSection.AUDIBLE_DETAIL.code, BnfaSection.AUDIBLE_RAYON.label);
		request.cached = true;
		request.ttl = 1;
		linkRegistry.copyFrom(itemFilter);
	}

	@Override
	public final String parse(String pageContent) {
		if (this.handled)
			return pageContent;
		HtmlLinkExtractor htmlLinkExtractor = new HtmlLinkExtractor(pageContent, itemFilter, request.getTemplate());
		htmlLinkExtractor.allowEmptyHref = true;
		ArrayList<Connection> links = htmlLinkExtractor.parseLinks();
		int counter = 0;
		for (int i = 0; i < links.size(); i++) {
			String itemSpecs = links.get(i).rawBlock;
			if (itemSpecs.indexOf("<h3 ") != -1) {
				// Putting "<" in front turns the rest of the opening h3 tag back into a tag, so
				// stripping angle brackets leaves only the title.
				String itemTitle = TextUtils.stripAngleBrackets("<" + TextUtils.substringBetween(itemSpecs, "<h3", "</h3>"));
				String itemUrl = TextUtils.substringBetween(itemSpecs, "href=\"", "\">");
				// Drops the query string, e.g. "/pd/x?ref=y" becomes "/pd/x".
				int query = itemUrl.indexOf("?");
				if (query != -1)
					itemUrl = itemUrl.substring(0, query);
				addEntry(itemTitle, itemUrl);
				counter++;
			}
		}
		if (counter == 0) {
			result.listName = null;
			result.enabled = false;
			return getMessage("msg.error.notfound");
		}
		return messageWithCount("msg.list.result", counter);
	}

	@Override
	public void setParams(String[] params) throws BadArgumentException {
		// With null or empty params the template is left as it was; super.setParams still runs,
		// after the template is chosen.
		if (params != null && params.length != 0) {
			// A non-numeric index falls back to shelf 0. The index picks a pair, e.g. shelf 3
			// reads labels 6 (template) and 7 (heading), so it must be below half the array's
			// length.
			int shelf = 0;
			try {
				shelf = Integer.valueOf(params[0]);
			} catch (NumberFormatException e) {
				shelf = 0;
			}
			request.setTemplate(BnfaSection.RAYONS_AUDIBLE.labels[shelf * 2]);
			headers.body = BnfaSection.RAYONS_AUDIBLE.labels[shelf * 2 + 1];
		}
		super.setParams(params);
	}
}
