package unnamed;

/**
 * Unchecked failure of an indexing or download step.
 */
public final class IndexException extends RuntimeException {
	/**
	 * No constructor is declared, so every instance has a null message and no cause.
	 */
	private static final long serialVersionUID = 1L;
}
