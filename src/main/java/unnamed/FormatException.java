/*
 * Base checked exception; the two-argument form replaces every "{0}" in the message with arg.
 */
package unnamed;

public class FormatException extends Exception {
	private static final long serialVersionUID = 1L;
	public FormatException (String message) { super (message); }
	public FormatException (String message, String arg) {
		super (message.replace ("{0}", arg));
	}
}
