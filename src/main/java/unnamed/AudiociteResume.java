/*
 * Fetches a book page and keeps its presentation text. The kept range starts at the first h1
 * heading and ends at the comment prompt or the end of the page. The audio player and social
 * blocks are passed as stop markers, and the list of line-break tags goes to excludes. Its cache
 * entry uses the same key as AudiociteDetail's.
 */
package unnamed;

/**
 * Shows the presentation text of an Audiocite book.
 */
public final class AudiociteResume extends TextSource {

	private static final long serialVersionUID = 1L;

	private String pageUrl = "%1";

	public AudiociteResume() {
		super(BnfaSection.AUDIOCITE_RESUME.code, BnfaSection.AUDIOCITE.label);
		request.setTemplate(pageUrl);
		request.ttl = 1;
		rangeRegistry.addMarkersWithFilters(startMarkers, endMarkers, stopMarkers);
		// textFilter is an instance field initialised before the constructor body runs, so its
		// items are already set here.
		excludes.items = this.textFilter.items;
	}

	private static final String[] startMarkers = new String[] { "<h1" };
	private static final String[] endMarkers = new String[] { "Ajouter un commentaire", "</html>" };
	private static final String[] stopMarkers = new String[] { "<audio", "<div class=\"social\">" };
	private TextUtils textFilter = new TextUtils(new String[] { "<br/>", "<br/>\n" });

	@Override
	public boolean isSilent() {
		return true;
	}

	@Override
	public CacheEntry createStore() {
		String lastKey = super.params[0];
		return new CacheEntry(encodeId(lastKey), 87600, "ouvrage", BnfaSection.AUDIOCITE.code);
	}

}
