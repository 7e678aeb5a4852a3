/*
 * Base page for table text whose parse narrows the whitespace between table tags.
 */
package unnamed;

public abstract class TextTablePage extends PageModel {
	private static final long serialVersionUID = 1L;

	public TextTablePage() {
		super("4", new String[] { "%1" }, 1);
		headers.type = String.valueOf(ContentType.TEXT_LIST.ordinal());
		result.enabled = true;
		request.ttl = 1;
	}

	public TextTablePage(String title, String content) {
		this();
		headers.title = title;
		headers.body = content;
	}

	@Override
	public String parse(String page) {
		// For example, "</td>\n  <td>" becomes "</td> <td>" and "</tr>\n<tr>" becomes "</tr><tr>".
		return page.replaceAll("</td>(\\s)*<", "</td> <")
                .replaceAll("<td>(\\s)*<", "<td> <")
                .replaceAll("</tr>(\\s)*<tr", "</tr><tr");
	}

	@Override
	public boolean isSilent() {
		return true;
	}
}
