/*
 * Shows the <h1> section that follows the one given by the first parameter, with its heading as
 * the body and its text as the output. Past the last section it wraps to the first. A "Suivant"
 * button is set only while a later section exists.
 */
package unnamed;

public abstract class NextSectionPage extends TextSource {
	private static final long serialVersionUID = 1L;

	public NextSectionPage(String title, String template, String url) {
		super(url, title);
		request.setTemplate(template);
		request.ttl = 1;
	}

	@Override
	public final String parse(String data) {
		String section[] = data.split("<h1>");
		int index = 0;
		try {
			index = Integer.valueOf(params[0]);
		} catch (NumberFormatException e) {
			index = 0;
		}
		// Splitting on "<h1>" leaves the text before the first heading at index 0, so sections
		// start at 1.
		index++;
		if (index >= section.length)
			index = 1;
		data = section[index];
		String parts[] = data.split("</h1>");
		String heading = parts[0].trim();
		data = parts[1].trim();
		headers.body = heading;
		if (index < section.length - 1) {
			setFirstButton(ServiceItem.MOBILE_AIDE.code + "/" + index, "Suivant");
		}
		return data;
	}

	@Override
	public final boolean isSilent() {
		return true;
	}

}
