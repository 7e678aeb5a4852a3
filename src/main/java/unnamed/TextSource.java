/*
 * Abstract base for text sources: each constructor passes "4", a single "%1" argument and 1 to
 * PageModel and sets the TEXT type, and the two-string form also fills title and body.
 */
package unnamed;

public abstract class TextSource extends PageModel {

	private static final long serialVersionUID = 1L;

	public TextSource() {
		super("4", new String[] { "%1" }, 1);
		headers.type = String.valueOf(ContentType.TEXT.ordinal());
	}

	public TextSource(String name) {
		super(name, "4", new String[] { "%1" }, 1);
		headers.type = String.valueOf(ContentType.TEXT.ordinal());
	}

	public TextSource(String title, String body) {
		this();
		headers.title = title;
		headers.body = body;
	}

	@Override
	public boolean isSilent() {
		return true;
	}

}
