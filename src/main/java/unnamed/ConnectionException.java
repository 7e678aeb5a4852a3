/*
 * Checked exception for failed connections; the no-argument constructor uses a fixed French
 * default message.
 */
package unnamed;

public final class ConnectionException extends Exception {

    private static final long serialVersionUID = 1L;
    private static String defaultMessage = "La connexion n'a pas été établie";

    public ConnectionException() {
        super(defaultMessage);
    }

    public ConnectionException(String message) {
        super(message);
    }
}
