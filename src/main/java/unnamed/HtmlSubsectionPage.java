/*
 * Returns the raw HTML of one subsection: the params[1]-th <h2> found after the params[0]-th <h1>.
 * A zero in either parameter gives an empty string.
 */
package unnamed;

public abstract class HtmlSubsectionPage extends TextTablePage {
	private static final long serialVersionUID = 1L;

	public HtmlSubsectionPage(String title, String template) {
		super(title, "\n");
		request.setTemplate(template);
		request.ttl = 2;
		result.enabled = false;
	}

	@Override
	public final String parse(String data) {
		int number = Integer.valueOf(super.params[0]);
		int i = 0;
		int j = 0;
		if (number == 0) {
			return "";
		}
		while (i++ < number) {
			j = data.indexOf("<h1>", j + 1);
		}
		number = Integer.valueOf(super.params[1]);
		i = 0;
		if (number == 0) {
			return "";
		}
		while (i++ < number) {
			j = data.indexOf("<h2>", j + 1);
		}
		// The next tag starting with "<h" closes the subsection; if there is none, it runs to the
		// end of the page.
		int k = data.indexOf("<h", j + 1);
		if (k == -1) {
			k = data.length();
		}
		data = data.substring(j, k);
		if (isAnchorMode())
			data = data + "\nEntrer pour revenir aux sections";
		return data;
	}

	@Override
	public final boolean isPlainOutput() {
		// Output is plain except in anchor mode.
		return isAnchorMode() ? false : true;
	}

	@Override
	public final boolean isSilent() {
		return true;
	}

}
