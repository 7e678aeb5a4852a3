package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Cuts the useful part out of a page. Each rule holds start markers, end markers and pairs of
 * open/close markers: the start markers are found one after the other, the cut runs from the
 * last one (included) to the first end marker that follows, every span between an open and a
 * close marker of the pairs is deleted (a pair may close on the end marker), then the end marker
 * is left out: it may be a piece of a tag or the first words of what the page drops. The cuts of
 * all rules are joined in order.
 * A marker written "!x" is an alternative: x is used when found, else the markers after it are
 * tried in its place ("!<h1", "!<h2", "<article" starts at the first of those found, in that
 * order); a leading "#" is not part of the marker.
 */
public final class HtmlCutter implements Serializable {

	private static final long serialVersionUID = 1L;

	/** one String[][] {starts, ends, removed pairs} per rule */
	public List rules = new ArrayList(1);

	public HtmlCutter() {
	}

	public HtmlCutter(String[] starts, String[] ends) {
		addMarkers(starts, ends);
	}

	public final void copyFrom(HtmlCutter other) {
		// Adds the same rule arrays, not copies, so later changes to them show in both cutters.
		rules.addAll(other.rules);
	}

	public final void addMarkers(String[] starts, String[] ends) {
		addMarkersWithFilters(starts, ends, null);
	}

	public final void addMarkersWithFilters(String[] starts, String[] ends, String[] removedPairs) {
		rules.add(new String[][] { starts, ends, removedPairs });
	}

	/**
	 * A cutter with no rule keeps the whole content; one whose rules all miss throws.
	 */
	public final String apply(StringBuffer content) throws ExtractionException {
		if (rules.isEmpty()) {
			return content.toString();
		}
		StringBuffer cut = new StringBuffer();
		boolean found = false;
		for (int i = 0; i < rules.size(); i++) {
			String[][] rule = (String[][]) rules.get(i);
			String part = cut(content, rule[0], rule[1], rule[2]);
			// A rule that misses adds nothing; the other rules still contribute.
			if (part == null) {
				continue;
			}
			found = true;
			cut.append(part);
		}
		if (!found) {
			throw new ExtractionException("");
		}
		return cut.toString();
	}

	private static String cut(StringBuffer content, String[] starts, String[] ends, String[] removedPairs) {
		int start = -1;
		int from = 0;
		for (int group = 0; group < starts.length;) {
			// a run of "!" alternatives and the marker that closes it
			int last = group;
			// A "!" marker at the end of starts is taken as a plain marker.
			while (last < starts.length - 1 && starts[last].startsWith("!")) {
				last++;
			}
			start = -1;
			// Within a group, the first marker found in list order wins, not the earliest in the
			// page.
			for (int i = group; i <= last && start == -1; i++) {
				start = content.indexOf(marker(starts[i]), from);
				if (start != -1) {
					// Later groups search after this marker while start stays on it, so the cut
					// keeps the last start marker.
					from = start + marker(starts[i]).length();
				}
			}
			if (start == -1) {
				return null;
			}
			group = last + 1;
		}
		int end = -1;
		int endLength = 0;
		// First pass: the "!" end markers in list order, where the first one found wins; otherwise
		// the earliest plain end marker is used.
		for (int i = 0; i < ends.length && end == -1; i++) {
			if (ends[i].startsWith("!")) {
				end = content.indexOf(marker(ends[i]), from);
				endLength = marker(ends[i]).length();
			}
		}
		if (end == -1) {
			for (int i = 0; i < ends.length; i++) {
				int index = content.indexOf(marker(ends[i]), from);
				if (!ends[i].startsWith("!") && index != -1 && (end == -1 || index < end)) {
					end = index;
					endLength = marker(ends[i]).length();
				}
			}
		}
		if (end == -1) {
			return null;
		}
		// The end marker is kept for now, so a removed pair may close on it.
		String part = content.substring(start, end + endLength);
		if (removedPairs != null) {
			part = TextUtils.deleteBetweenPairs(part, removedPairs);
		}
		String marker = content.substring(end, end + endLength);
		// Dropped only if it is still at the end: "<p>a<b>c</b>d</div>" with the end "</div>"
		// gives "<p>a<b>c</b>d".
		return part.endsWith(marker) ? part.substring(0, part.length() - marker.length()) : part;
	}

	private static String marker(String marker) {
		// Only one leading sign is removed: "!#x" gives "#x".
		return marker.startsWith("!") || marker.startsWith("#") ? marker.substring(1) : marker;
	}
}
