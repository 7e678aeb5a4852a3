package unnamed;

/**
 * A value looked for in a JSON text is not there.
 */
public final class FetchException extends Exception {

	private static final long serialVersionUID = 1L;

	/**
	 * No message or cause; the type alone reports the miss.
	 */
	public FetchException() {
		super();
	}
}
