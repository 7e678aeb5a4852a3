/*
 * Shows the links inside the Nth <h1> section of a fetched page as numbered entries, with N taken
 * from the first parameter. The section runs from its <h1> up to the next <h1> or the end of the
 * page, and its heading text becomes the output title. Each entry's code is "N!!k", naming link k
 * of section N. Links are extracted with the <h2>…</h2> rules copied into the link registry.
 */
package unnamed;

import java.util.ArrayList;

public abstract class HtmlSectionPage extends ListPage {
	private static final long serialVersionUID = 1L;
	private String returnUrl = "";
	private static final FilterRules headingTags = new FilterRules(
			new String[] { "<h2>" }, new String[] { "</h2>" });

	public HtmlSectionPage(String title, String returnUrl, String notes,
			String url, String template) {
		super(title, notes, url);
		request.setTemplate(template);
		request.ttl = 1;
		linkRegistry.copyFrom(headingTags);
		this.returnUrl = returnUrl;
	}

	@Override
	public final String parse(String data) {
		int number = Integer.valueOf(super.params[0]);
		int i = 0;
		int j = 0;
		if (number == 0) {
			return "";
		}
		// Each pass moves j to the next <h1> after it, so number 2 stops on the second occurrence.
		while (i++ < number) {
			j = data.indexOf("<h1>", j + 1);
		}
		data = data.substring(j);
		int k = data.indexOf("</h1>");
		// The heading text sits between the 4-character "<h1>" tag and "</h1>".
		String s = data.substring(4, k);
		String s2 = data.substring(k);
		headers.body = "";
		int l;
		if ((l = s2.indexOf("<h1>")) != -1) {
			s2 = s2.substring(0, l);
		}
		HtmlLinkExtractor linkExtractor = new HtmlLinkExtractor(s2, linkRegistry,
				request.getTemplate());
		linkExtractor.useFullBlock = true;
		linkExtractor.allowEmptyHref = true;
		ArrayList list = linkExtractor.parseLinks();
		int size = list.size();
		for (int i3 = 0; i3 < size; i3++) {
			Connection connection = (Connection) list.get(i3);
			String text = connection.text;
			addEntry((i3 + 1) + " " + text, number + "!!" + (i3 + 1));
		}
		if (size != 0) {
			if (!isMobileMode())
				addEntryWithType("Retour", "", "", returnUrl);
			s2 = renderOutput(s);
		} else {
			// With no links the list is disabled, the heading alone becomes the body, and the raw
			// section text is returned.
			result.listName = null;
			result.enabled = false;
			headers.body = s + "\n";
			if (isAnchorMode())
				s2 = s2 + "\nEntrer pour revenir aux sections";
		}
		return s2;
	}

	@Override
	public final boolean isSilent() {
		return true;
	}

}
