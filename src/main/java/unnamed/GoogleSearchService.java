/*
 * Builds a Google result list. The constructor copies the redirect-link filter into linkRegistry
 * and sets the query template. parse pulls each matching anchor, cuts out the target address and
 * adds it with its title as a "v" entry.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Runs a Google web search and lists the result links, each opened in the browser at its target
 * address.
 */
public final class GoogleSearchService extends ListPage {
	private static final long serialVersionUID = 1L;

	private String searchUrl = "https://www.google.com/search?q=%1&hl=fr";

	/**
	 * Result links go through the engine's redirect, "/url?q=<target>&sa=...".
	 */
	private FilterRules linkRules = new FilterRules(new String[]{"<a href=\"/url?q="}, new String[]{"</a>"});

	public GoogleSearchService() {
		super(ScriptMode.GOOGLESEARCH.code, ScriptMode.GOOGLESEARCH.code + "d", ScriptMode.GOOGLESEARCH.label);
		this.linkRegistry.copyFrom(this.linkRules);
		this.request.setTemplate(this.searchUrl);
	}

	@Override
	public final String parse(String content) {
		HtmlLinkExtractor parser = new HtmlLinkExtractor(content, this.linkRegistry, this.searchUrl);
		ArrayList links = parser.parseLinks();
		int count = 0;
		for (int i = 0; i < links.size(); i++) {
			Connection item = (Connection) links.get(i);
			String url = item.url.substring(item.url.indexOf("url?q=") + 6);
			int end = url.indexOf("&");
			if (end != -1) {
				url = url.substring(0, end);
			}
			this.addTypedEntry(item.title, url, "v");
			count++;
		}
		if (count != 0) {
			// The heading names the first parameter, the words searched.
			return this.renderOutput("Votre recherche google : " + this.params[0]);
		}
		// When no link is found, the list is dropped and the result is disabled.
		this.result.listName = null;
		this.result.enabled = false;
		return getMessage("msg.error.notfound");
	}

	@Override
	public final boolean isSilent() {
		return false;
	}
}
