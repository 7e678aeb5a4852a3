package unnamed;

/**
 * An Audible book: title, author, reader and length, then the publisher's summary. params[0] is
 * the book's path on the site, as AudibleSearch and AudibleRayonPage link it.
 */
public final class AudibleBookPage extends TextSource {
	private static final long serialVersionUID = 1L;

	/**
	 * "%1" marks where params[0], the book's path, goes after the site address.
	 */
	private String bookUrl = "https://www.audible.fr%1";

	private static final String[] headingStart = { "<h1" };
	private static final String[] headingEnd = { "</ul>" };
	private static final String[] summaryStart = { "<div class=\"bc-container productPublisherSummary" };
	private static final String[] summaryEnd = { "</div>" };

	public AudibleBookPage() {
		super(BnfaSection.AUDIBLE_DETAIL.code, BnfaSection.AUDIBLE.label + "\n");
		request.setTemplate(bookUrl);
		request.cached = true;
		request.ttl = 0;
		// Two ranges are kept: from the first <h1 up to </ul>, then the summary block up to
		// </div>.
		rangeRegistry.addMarkers(headingStart, headingEnd);
		rangeRegistry.addMarkers(summaryStart, summaryEnd);
	}

	@Override
	public boolean isSilent() {
		// The page is marked silent.
		return true;
	}
}
