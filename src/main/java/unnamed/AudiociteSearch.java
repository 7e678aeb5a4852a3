/*
 * Searches the audiobook site and lists each result with its page navigation. setParams requires a
 * key and takes an optional page index, which it appends to the URL template. parse numbers each
 * illustrated link, adds entries for the other result pages, and uses the site's own result-count
 * text as the title when present. Each result code carries the link, the key and the page index,
 * which AudiociteDetail rebuilds into its return entry. createStore caches each page of a search
 * separately.
 */
package unnamed;

import java.util.ArrayList;

public final class AudiociteSearch extends AudioSearchPage {
	private static final long serialVersionUID = 1L;

	private String searchUrl = "https://www.audiocite.net/recherche.php?r1=%1";

	/*
	 * Result links are the anchors that contain an illustration.
	 */
	private static final FilterRules itemFilter =
			new FilterRules(new String[] { "<a " }, new String[] { "</a>" }, null, null,
					new String[] { "illustrationlarge" });

	public AudiociteSearch() {
		super(BnfaSection.AUDIOCITE.code, BnfaSection.AUDIOCITE_DETAIL.code, BnfaSection.AUDIOCITE.label);
		request.setTemplate(searchUrl);
		request.ttl = 0;
		linkRegistry.copyFrom(itemFilter);
	}

	@Override
	public final String parse(String pageContent) {
		if (this.handled)
			return pageContent;
		// The filter comes from linkRegistry, which the constructor filled from itemFilter.
		FilterRules linkFilter = this.linkRegistry;
		HtmlLinkExtractor htmlLinkExtractor = new HtmlLinkExtractor(pageContent, linkFilter, request.getTemplate());
		ArrayList<Connection> links = htmlLinkExtractor.parseLinks();
		int counter = 0;
		for (int i = 0; i < links.size(); i++) {
			Connection l = links.get(i);
			String itemTitle;
			String titleAttr;
			// The title is the image's alt text, falling back to the block's text without tags,
			// and it is prefixed with its position. For example, the third link becomes "3 Titre".
			if ((titleAttr = HtmlCells.extractAttributeValue(l.block, "alt")) != null)
				itemTitle = titleAttr;
			else
				itemTitle = TextUtils.stripAngleBrackets(l.block);
			itemTitle = (i + 1) + " " + itemTitle;
			String itemPath = l.url.trim();
			addEntry(itemTitle, itemPath + "!!" + super.params[0] + "!!" + pageIndex);
			counter++;
		}
		// When opened from the multi-site search, cross-search links replace the page navigation,
		// and the count is returned even when it is zero.
		if (super.params.length == 3) {
			addSearchLinks(super.params[0], true, true, true, true, false, true);
			return messageWithCount("msg.list.result", counter);
		}
		if (counter != 0) {
			// pageIndex is reset from getUrlIntParam("page="), so the current page is the one
			// skipped in the loop below.
			pageIndex = getUrlIntParam("page=");
			int pageCount = parsePageCount(pageContent);
			// Indexes run from 0 through pageCount inclusive, and labels start at 1. For example,
			// pageCount 3 and pageIndex 1 give Page 1, Page 3 and Page 4.
			for (int i = 0; i <= pageCount; i++) {
				if (i == pageIndex)
					continue;
				String pageNumberString = "Page " + (i + 1);
				String searchParams = super.params[0] + "!!" + i;
				addEntryWithType(pageNumberString, searchParams, "", BnfaSection.AUDIOCITE.code);
			}
			/**
			 * <a class="search1"> nombre résultats<
			 */
			String resultText = "<a class=\"search1\">";
			int idx;
			// The title is the text between the search1 anchor and the next "<", for example "12
			// résultats". Without that text, the plain count message is used.
			if ((idx = pageContent.indexOf(resultText)) != -1) {
				idx += resultText.length();
				int idxTag;
				if ((idxTag = pageContent.indexOf("<", idx)) != -1) {
					resultText = pageContent.substring(idx, idxTag);
					return renderOutput(resultText);
				}
			}
			return messageWithCount("msg.list.result", counter);
		} else {
			super.result.listName = null;
			return getMessage("msg.error.notfound");
		}
	}

	private int pageIndex = 0;

	@Override
	public void setParams(String[] params) throws BadArgumentException {
		// At least the search key is required.
		if (params == null || params.length == 0)
			throw new BadArgumentException(1);
		// The second parameter is the page index. A number appends &page=n to the template; a
		// non-number keeps the template and sets the index to 0.
		if (params.length == 2) {
			try {
				pageIndex = Integer.valueOf(params[1]);
				searchUrl += "&page=" + params[1];
				request.setTemplate(searchUrl);
			} catch (NumberFormatException nfe) {
				pageIndex = 0;
			}
		}
		super.setParams(params);
	}

	/**
	 * Reads the digits between the last "?page=" and the next "&". For example, ...?page=4&r1=x
	 * gives 4, and a missing marker or a non-number gives 0.
	 */
	private static int parsePageCount(String content) {
		String pageParam = "?page=";
		int idx;
		if ((idx = content.lastIndexOf(pageParam)) != -1) {
			idx += pageParam.length();
			int idxTag;
			if ((idxTag = content.indexOf("&", idx)) != -1) {
				String numStr = content.substring(idx, idxTag);
				try {
					return Integer.valueOf(numStr);
				} catch (NumberFormatException nfe) {
					return 0;
				}
			}
		}
		return 0;
	}

	@Override
	public CacheEntry createStore() {
		String lastKey = super.params[0];
		// The page index is part of the key, so "chat" on page 2 is cached as "chatpage2", apart
		// from its other pages.
		lastKey += "page" + pageIndex;
		return new CacheEntry(encodeId(lastKey), 24, "ouvrage", BnfaSection.AUDIOCITE.code);
	}

}
