/*
 * A list page whose process only initialises the service and sets a fixed marker as content; its
 * output is always plain.
 */
package unnamed;

public abstract class NoXmlPage extends ListPage {
	private static final long serialVersionUID = 1L;

	public NoXmlPage(String title, String notes, String content) {
		super(title, notes, content);
	}

	@Override
	public final void process() {
		initService();
		setContent("***** no xml is needed *****");
	}

	@Override
	public final boolean isPlainOutput() {
		return true;
	}

	@Override
	public final boolean isSilent() {
		return true;
	}
}
