package unnamed;

/**
 * settings passed to the page fetcher
 */
public class FetchSettings {

	/**
	 * Only field used by the fetcher here; AudioTask sets it to "".
	 */
	public String summary;
}
