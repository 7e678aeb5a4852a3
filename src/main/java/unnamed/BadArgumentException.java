/*
 * Exception for bad page parameters; the count form puts the expected value count into the
 * message's {0}.
 */
package unnamed;

public final class BadArgumentException extends FormatException {

	private static final long serialVersionUID = 1L;
	
	public BadArgumentException (int expectedCount) {
		super ("{0} Valeur(s) attendue(s)", String.valueOf (expectedCount));
	}
	
	public BadArgumentException (String message) {
		super (message);
	}
}
