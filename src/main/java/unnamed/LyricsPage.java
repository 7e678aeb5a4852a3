package unnamed;

/**
 * Searches song lyrics by title or artist; each song found links to its lyrics, LyricsSource (the
 * "d" page).
 */
public final class LyricsPage extends ListPage {
	private static final long serialVersionUID = 1L;

	public LyricsPage() {
		// The detail code is the list code plus "d".
		super(RadioType.PAROLESCHANSONS.code, RadioType.PAROLESCHANSONS.code + "d", RadioType.PAROLESCHANSONS.label);
		request.setTemplate("https://www.paroles-musique.com/recherche.php?q=%1");
		// Only links containing "/paroles-" are kept, so other links on the results page are
		// dropped.
		linkRegistry.copyFrom(new FilterRules(new String[] { "<a " }, new String[] { "</a>" }, new String[] { "/paroles-" }));
	}
}
