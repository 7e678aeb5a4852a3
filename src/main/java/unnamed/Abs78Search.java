/*
 * Runs a Vesinet catalogue search. setParams puts the decoded search term and the genre into the
 * URL template before the page is fetched, and parse turns the returned list items into numbered
 * entries. When the call comes with three parameters, from the audiotheque search, parse also adds
 * a return entry and further search links.
 */
package unnamed;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

public final class Abs78Search extends AudioSearchPage {

	private static final long serialVersionUID = 1L;

	private static FilterRules itemParser = new FilterRules(new String[] { "<li>" }, new String[] { "</li>" });

	private String searchUrl = "http://www.bsvesinet.fr/dalvevo/vesinet.php?find=%v&genre=%g";

	private static final String[] listStartTags = { "<ul>" }, listEndTags = { "/ul>" };

	public Abs78Search() {
		super(BnfaSection.ABS78.path, BnfaSection.ABS78_DETAIL.path, BnfaSection.ABS78.label);
		linkRegistry.copyFrom(itemParser);
		request.setTemplate(searchUrl);
		rangeRegistry.addMarkers(listStartTags, listEndTags);
		request.encoding = "iso-8859-1";
		request.ttl = 0;
	}

	@Override
	public String parse(String page) {
		// A page already handled is returned as its current content without parsing again.
		if (handled) {
			return content.toString();
		}
		// With three parameters, a "return" entry pointing to the audiotheque search goes in
		// first, before the result entries.
		if (this.params.length == 3) { // from audiotheques
			String label = this.params[0];
			addEntryWithType("Retour recherche sur les audioth\u00e8ques",
					SearchPage.idCodec.encodeHex(label), "", BnfaSection.AUDIOTHEQUES.path);
		}
		HtmlLinkExtractor extractor = new HtmlLinkExtractor(page, this.linkRegistry, this.request.getTemplate());
		ArrayList<Connection> conns = extractor.parseLinks();
		int count = 0;
		// At most 40 results are listed. The loop stops early when there are fewer links.
		for (int i = 0; i < 40; i++) {
			if (i < conns.size()) {
				Connection lc = conns.get(i);
				String title = lc.title;
				String refLink = lc.url.trim();
				addEntry(++count + " " + title, refLink);
			} else {
				break;
			}
		}
		// The three-parameter path always returns the count, even when it is zero, because the
		// added search links keep the list useful.
		if (this.params.length == 3) {
			addSearchLinks(this.params[0], true, false, true, true, true, true);
			return messageWithCount("msg.list.result", count);
		}
		if (count == 0) {
			this.result.listName = null;
			return getMessage("msg.error.notfound");
		} else {
			return messageWithCount("msg.list.result", count);
		}
	}

	@Override
	public void setParams(String[] params) throws BadArgumentException {
		// The URL is rebuilt from the searchUrl field each time, so repeated calls never stack
		// replacements. Params {encodedTerm, "2"} give find=<term decoded, then UTF-8
		// query-encoded>&genre=2, and a missing genre leaves genre empty. Null or empty params
		// leave the template untouched and still reach super.setParams.
		if (params != null && params.length != 0) { // can be null
			String sub, lci = "";
			if (params.length > 0) {
				sub = params[0];
				sub = TextUtils.encodeQueryValue(SearchPage.idCodec.decode(sub), StandardCharsets.UTF_8);
			} else {
				sub = "";
			}
			if (params.length >= 2)
				lci = params[1];
			String replaced = this.searchUrl.replace("%v", sub).replace("%g", lci);
			this.request.setTemplate(replaced);
		}
		super.setParams(params);
	}
}
