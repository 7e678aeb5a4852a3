package unnamed;

/**
 * The content cut found nothing to show; the message is the page's error text.
 */
public final class ExtractionException extends Exception {

	private static final long serialVersionUID = 1L;

	/**
	 * HtmlCutter throws it with an empty message when all its rules miss.
	 */
	public ExtractionException(String message) {
		super(message);
	}
}
