/*
 * Searches the BNFA catalogue. setParams puts the decoded words into the search address before the
 * page is fetched. parse then turns each link found by resultRule into a numbered entry that opens
 * the BNFA book detail.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Search of the BNFA catalogue; params are the encoded words, the page and, from the audiothèques
 * search, "audiotheque".
 */
public final class BnfaSearchAction extends AudioSearchPage
{
	private static final long serialVersionUID = 1L;

	private String searchUrl = "https://www.bnfa.fr/recherche?count=50&q=%v";

	private static final FilterRules resultRule = new FilterRules(new String[] { "<h2" }, new String[] { "</a>" }, new String[] { "livre" });

	public BnfaSearchAction()
	{
		super(BnfaSection.BNFA.code, BnfaSection.BNFA_DETAIL.code, BnfaSection.BNFA.label);
		request.setTemplate(searchUrl);
		request.ttl = 0;
		linkRegistry.copyFrom(resultRule);
	}

	@Override
	public final String parse(String content)
	{
		if (this.handled)
			return content;
		// A third param means the search came from the audiothèques page, so a link back to it,
		// with the words hex-encoded, heads the list.
		if (params.length == 3)
		{
			addEntryWithType("Retour recherche sur les audiothèques", idCodec.encodeHex(params[0]), "", BnfaSection.AUDIOTHEQUES.code);
		}
		HtmlLinkExtractor extractor = new HtmlLinkExtractor(content, linkRegistry, request.getTemplate());
		ArrayList<Connection> links = extractor.parseLinks();
		int count = 0;
		for (int i = 0; i < links.size(); i++)
		{
			Connection link = links.get(i);
			addEntry((i + 1) + " " + link.text, link.url.trim());
			count++;
		}
		// From the audiothèques search, the other library search links are added and the count
		// message is returned even when it is zero, so the list is never dropped.
		if (params.length == 3)
		{
			addSearchLinks(params[0], true, true, true, true, true, false);
			return messageWithCount("msg.list.result", count);
		}
		if (count == 0)
		{
			result.listName = null;
			return getMessage("msg.error.notfound");
		}
		return messageWithCount("msg.list.result", count);
	}

	@Override
	public final void setParams(String[] params) throws BadArgumentException
	{
		if (params != null && params.length != 0)
		{
			// With no params the template keeps its %v placeholder.
			request.setTemplate(searchUrl.replace("%v", idCodec.decode(params[0])));
		}
		super.setParams(params);
	}
}
