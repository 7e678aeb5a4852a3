package unnamed;

/**
 * A key and its value, as JsonScanner.nextPair reads them.
 */
public final class StringPair {

	/**
	 * Both fields start empty, so a pair that is never filled reads as two empty strings.
	 */
	public String first = "";

	public String second = "";
}
