/*
 * Turns a PagesJaunes listing page into short HTML paragraphs. parse reads the structured-data
 * block that follows "@context" with a JsonScanner, appends a conventionnement summary and
 * prepends the activities list. createStore keys the cache entry on the URL's last path segment.
 */
package unnamed;

public final class PagesJaunesDetailSource extends TextSource {
	private static final long serialVersionUID = 1L;

	private static final boolean DEBUG = false;

	private String urlPattern = "%1";

	public PagesJaunesDetailSource() {
		super(AccesPlusId.PAGESJAUNES_DETAIL.code, AccesPlusId.PAGESJAUNES.label + "\n");
		// The template holds only the placeholder, with no fixed text around it; ttl is set to 1
		// and pages are decoded as UTF-8.
		this.request.setTemplate(urlPattern);
		this.request.ttl = 1;
		this.request.encoding = "utf-8";
	}

	@Override
	public final String parse(final String str) {
		final JsonScanner json = new JsonScanner(str);
		int p = str.indexOf("@context");
		// With no "@context" marker, nothing is extracted and an empty result is returned.
		if (-1 == p) return "";
		String t = str.substring(p);
		try {
			// skip the first "name", read the second one, then rewind to just after the first
			json.findValue("\"name\"");
			final int mark = json.position;
			final String info = json.findValue("\"name\"");
			json.position = mark;
			if (DEBUG) System.out.println("info " + info);
			// The postal code and street address are searched from the rewound mark, and the next
			// "name" after them is taken as the listing name.
			final String zip = json.findValue("\"postalCode\"");
			if (DEBUG) System.out.println("postalCode " + zip);
			final String addr = json.findValue("\"streetAddress\"");
			if (DEBUG) System.out.println("addr " + addr);
			final String name = json.findValue("\"name\"");
			if (DEBUG) System.out.println("name " + name);
			final String phone = json.findValue("\"telephone\"");
			if (DEBUG) System.out.println("phone " + phone);
			t = "<p>" + name + "</p><p>" + info + "</p><p>" + phone + "</p><p>" + addr + ", " + zip + "</p>";
		} catch (FetchException e) {e.printStackTrace();}
		p = str.indexOf("<div class=\"col-sm-6 col-lg-4 bloc-info-conventionnement\">");
		if (-1 != p) {
			final int e = str.indexOf("</div", p);
			if (-1 != e) {
				String content = str.substring(p, e);
				content = TextUtils.stripAngleBrackets(content).trim();
				// Example: "A\n\nB\nC" collapses to "A\nB\nC" and then becomes "A, B, C".
				content = content.replaceAll("\n+", "\n").replace("\n", ", ");
				t += "<p>" + content + "</p>";
			}
		}
		p = str.indexOf("<h2>Activités</h2>");
		if (-1 != p) {
			final int e = str.indexOf("</ul", p);
			if (-1 != e) {
				String content = str.substring(p, e);
				content = TextUtils.stripAngleBrackets(content).trim();
				content = content.replaceAll("\n+", "\n").replace("\n", ", ");
				// The activities paragraph is prepended, so the output reads activities, name,
				// info, phone, address, then conventionnement.
				t = "<p>" + content + "</p>" + t;
			}
		}
		return t;
	}

	@Override
	public final boolean isSilent() {
		return false;
	}

	@Override
	public final boolean isPlainOutput() {
		return !isAnchorMode();
	}

	@Override
	public final CacheEntry createStore() {
		String id = "";
		int p = urls[0].lastIndexOf("/");
		// Example: for ".../12345", length minus p is 6, so the id is "12345"; for ".../1234" it
		// is 5, so the id stays empty.
		if (-1 != p && urls[0].length() - p > 5) id = urls[0].substring(p + 1);
		return new CacheEntry(encodeId(id), 720, "annuaire", "pg");
	}
}
