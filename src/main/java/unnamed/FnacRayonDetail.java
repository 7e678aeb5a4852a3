/*
 * Builds the text page for a store product detail. The constructor registers title, format and
 * info markers for cutting, and getCurrentCode reports the store's tree code. createStore caches
 * the page under the encoded first parameter, with 24, "commerce" and "fnac" as the other entry
 * values.
 */
package unnamed;

import java.io.Serializable;

public final class FnacRayonDetail extends TextTablePage implements Serializable {
	private static final long serialVersionUID = 1L;

	public FnacRayonDetail() {
		super(SiteId.FNAC_RAYON_DETAIL.code, SiteId.FNAC_RAYON_DETAIL.title);
		this.rangeRegistry.addMarkersWithFilters(titleMarkers, formatMarkers, infoMarkers);
	}

	@Override
	public final String getCurrentCode() {
		return SiteId.FNAC_TREE.code;
	}

	private static final String[] titleMarkers = new String[] {
			"<h1",
	};

	private static final String[] formatMarkers = new String[] {
			"<div class=\"f-productOffer-formats\">"
	};

	/**
	 * These markers end the title and format ranges, each passed with its filters to the range
	 * registry.
	 */
	private static final String[] infoMarkers = new String[] {
			"Profitez du ",
			"Caractéristiques</div>",
			"<div class=\"VideoPlayer-poster js-VideoPlayer-poster\"></div>",
			"<span class=\"f-productDetails-cellLabel\">",
	};

	@Override
	public final CacheEntry createStore() {
		String fnacId = super.params[0];
		return new CacheEntry(encodeId(fnacId), 24, "commerce", "fnac");
	}
}
