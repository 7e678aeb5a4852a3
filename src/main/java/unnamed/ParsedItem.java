package unnamed;

/**
 * settings passed to the page fetcher
 */
public class ParsedItem {

	/** Final URL of the last fetch; null until a page sets it (-u on the command line). */
	public String url = null;

	/** Download folder (-dd). */
	public String title = "";

	/** Download file name (-UP). */
	public String author = "";

	/** Folder given by -dp. */
	public String date = "";

	/**
	 * Only field used by the fetcher here; AudioTask sets it to "".
	 */
	public String summary = "";

	/** Folder of the speech program that announces download progress. */
	public String installDirectory = "";
}
