/*
 * Builds the text page for an audiobook detail. The constructor sets code and title, excludes the
 * info markers from the text and registers header and body markers for cutting. postProcess
 * appends a link line for the session URL and mode.
 */
package unnamed;

import java.io.Serializable;

public final class AudiolibDetailInfo extends TextTablePage implements Serializable {
	private static final long serialVersionUID = 1L;

	public AudiolibDetailInfo() {
		super(SiteId.AUDIOLIB_DETAIL_DETAIL.code, SiteId.AUDIOLIB_DETAIL_DETAIL.title + "\n");
		super.excludes.addItems(infoMarkers);
		this.rangeRegistry.addMarkers(headerMarkers, bodyMarkers);
	}

	private static final String[] headerMarkers = new String[] {
			"<h1",
	};

	private static final String[] bodyMarkers = new String[] {
			"!<div class=\"group-livre-partage", "<h3"
	};

	/**
	 * Most markers appear both plain and combined with "\n#*", so each form is excluded.
	 */
	private static final String[] infoMarkers = new String[] {
			"</h2>", "</h2>\n#*", "Durée :", "\n#*Durée :", "Laissez un avis</a>",
			"\n#*</a>", "<div class", "\n#*<div class", "<br />", "\n#*<br />",
	};

	@Override
	public final String postProcess(String str) {
		return str + HtmlFragments.linkLine(this.session.url, this.mode);
	}

}
