/*
 * Checked exception carrying only a message.
 */
package unnamed;

public final class UsageException extends Exception {
  private static final long serialVersionUID = 1L;

  public UsageException(final String message) {
    super(message);
  }
}
