package unnamed;

/**
 * One paragraph of a passage list: "title, text".
 */
public final class PassageFormatter {

	public static String formatEntry(String title, String text) {
		// Example: ("Gare", "5 min") gives "<p>\nGare, 5 min</p>".
		return "<p>\n" + title + ", " + text + "</p>";
	}
}
