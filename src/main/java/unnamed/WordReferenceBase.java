/*
 * Shared setup for the bilingual dictionary pages. Each subclass passes its code, title and URL
 * template. The kept text runs from the article div to the intro div or a closing div, the
 * error-report table markers are passed as filter markers, and the tag fragments in tagFilter go
 * to excludes. Cache entries are keyed by the encoded word and grouped under the page title, so
 * each language pair files its words apart.
 */
package unnamed;

/**
 * Base for the WordReference dictionary pages.
 */
public abstract class WordReferenceBase extends TextSource {
	
	private static final long serialVersionUID = 1L;
	private static final String[] startMarkers = new String[] { "<div id='articleWRD'>" };
	private static final String[] endMarkers = new String[] { "<div id='FTintro'", "</div>" };
	private static final String[] errorMarkers = new String[] { "<table class='WRreporterror", "</table>" };

	public WordReferenceBase(String pageCode, String pageName, String urlTemplate) {
		// A newline is appended to the page name before it is passed up.
		super(pageCode, pageName + "\n");
		request.setTemplate(urlTemplate);
		rangeRegistry.addMarkersWithFilters(startMarkers, endMarkers, errorMarkers);
		// tagFilter is initialised before the constructor body runs, so its items are already set
		// here.
		excludes.items =tagFilter.items;
	}

	private TextUtils tagFilter = new TextUtils(new String[] { "<strong", "Déf. <strong", "<br >", "\n", "/span>", "/span> : ", "<li", "\n<li" });

	@Override
	public String getCurrentCode() {
		// Every subclass reports the fr-en code, whatever its own code is.
		return LanguageSource.WORDREFERENCE_FR_EN.code;
	}
	
	@Override
	public CacheEntry createStore() {
		String lastKey = super.params[0];
		String fileName=lastKey;
		String lang=super.headers.getTitle();
		// The title read from the headers is the cache group, so the same word looked up in two
		// language pairs gets two entries.
		return new CacheEntry(encodeId(fileName), 5256000, "langue",lang);
	}
}
