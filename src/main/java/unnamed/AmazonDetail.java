/*
 * Sets up a product-detail text page. An instance initializer fills the header, turns the result
 * on, excludes share-link markers, sends the request through a proxy URL template and registers
 * title, review and form markers for cutting the page. postProcess appends a link line built from
 * the session URL and mode. createStore builds the cache entry from the part of the first
 * parameter that follows the ".fr" domain.
 */
package unnamed;

import java.io.Serializable;

public final class AmazonDetail extends TextTablePage implements Serializable {
	private static final long serialVersionUID = 1L;
	private String proxyUrl = "https://finder-host.example/lib/proxy.php?url=%1";
	private static final String[] shareMarkers = new String[] { ">Partager", "> " };
	private static final String[] titleMarkers = new String[] {
			"<h1 id=\"title\" class=\"a-size-large a-spacing-none\">"
	};
	private static final String[] clientReviewMarkers = new String[] {
			"!Les clients ayant consult", "Commentaires client"
	};

	private static final String[] formMarkers = new String[] {
			"<form", "</form>", "<select", "</select>", "Nos prix incluent l", "sur le produit</h2>"
	};

	{
		this.headers.title = SiteId.AMAZON_DETAIL.code;
		this.result.enabled = true;
		super.headers.setBody(SiteId.AMAZON_DETAIL.title + "\n", isHtmlMode());
		super.excludes.addItems(shareMarkers);
		this.request.setTemplate(this.proxyUrl);
		this.rangeRegistry.addMarkersWithFilters(titleMarkers, clientReviewMarkers, formMarkers);
	}

	@Override
	public final String postProcess(String str) {
		return str + HtmlFragments.linkLine(this.session.url, this.mode);
	}

	@Override
	public final void setParams(String[] args) throws BadArgumentException {
		String amazonId;
		int cut;
		if (args != null && args.length != 0) {
			amazonId = args[0];
			if ((cut = amazonId.indexOf("&qid")) != -1) {
				amazonId = amazonId.substring(0, cut);
			}
			amazonId.replace("&", "$$");
		}
		super.setParams(args);
	}

	@Override
	public final CacheEntry createStore() {
		String amazonId = this.params[0];
		int cut;
		if ((cut = amazonId.indexOf(".fr")) != -1) {
			amazonId = amazonId.substring(cut + 4);
		}
		return new CacheEntry(encodeId(amazonId), 1, "commerce",
				SiteId.AMAZON.code);
	}

}
