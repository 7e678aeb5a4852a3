package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the options of a select element of an HTML page.
 */
public final class SelectParser {

	private String html = "";

	public SelectParser(String html) {
		this.html = html;
	}

	/**
	 * Value and label of each option of the select named name, in pairs; empty when there is no
	 * such select.
	 */
	public final List parseOptions(String name) {
		List list = new ArrayList(1);
		// Matches the first name attribute found anywhere, so the scan starts there, not at the
		// select tag.
		int start = html.indexOf("name=\"" + name + "\"");
		if (start == -1) {
			return list;
		}
		// Without a closing tag the select runs to the end of the page.
		int end = html.indexOf("</select>", start);
		if (end == -1) {
			end = html.length();
		}
		String select = html.substring(start, end);
		String[] options = select.split("<option");
		// Piece 0 is the text before the first option and is skipped.
		for (int i = 1; i < options.length; i++) {
			String value = TextUtils.substringBetween(options[i], "value=\"", "\"");
			int labelStart = options[i].indexOf(">");
			// Text after the first ">", with tags stripped and trimmed, or "" without one.
			String label = labelStart == -1 ? "" : TextUtils.stripAngleBrackets(options[i].substring(labelStart + 1)).trim();
			// Value then label are always added together, so the list length stays even.
			list.add(value);
			list.add(label);
		}
		return list;
	}
}
