/*
 * Abstract text source whose processing only initializes the service and sets placeholder content;
 * its output is plain, and silent unless overridden.
 */
package unnamed;

public abstract class BaseTextSource extends TextSource {

	private static final long serialVersionUID = 1L;

	public BaseTextSource(String title, String body) {
		super(title, body);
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
	public boolean isSilent() {
		return true;
	}
}
