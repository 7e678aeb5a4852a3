package unnamed;

/**
 * Detail of an ABS78 book (Le Vésinet): its description, an extract to listen to when the page has
 * one, then the download link when the reader's login is stored, else the connection link.
 */
public final class Abs78Detail extends TextListPage {

	private static final long serialVersionUID = 1L;

	/**
	 * Only the text between <body> and </body> is kept.
	 */
	private static final HtmlCutter bodyMarkers = new HtmlCutter(new String[] { "<body>" }, new String[] { "</body>" });

	private String playerUrl = "";
	private String downloadUrl = "";

	public Abs78Detail() {
		super(BnfaSection.ABS78_DETAIL.code, BnfaSection.ABS78.label + "\n");
		// The site's pages are read as ISO-8859-1.
		request.encoding = "iso-8859-1";
		rangeRegistry.copyFrom(bodyMarkers);
	}

	@Override
	public final String parseContent(StringBuffer buffer) {
		// Only the page's mp3 link is kept. playerUrl stays empty until this runs.
		playerUrl = TextUtils.extractMp3Url(buffer.toString());
		return "";
	}

	@Override
	public final String parse(String content) {
		String text = TextUtils.textToParagraphs(TextUtils.stripAngleBrackets(content).trim());
		downloadUrl = params[0];
		// In anchor mode the description is returned without links.
		if (!isAnchorMode()) {
			LoginStore login = new LoginStore(getClientHost());
			// A stored "vesinet" login selects the download link; otherwise the connection link is
			// built.
			text += buildActionLinks(login.hasCredentials("vesinet"), BnfaSection.IABS78DOWNLOAD.code,
					BnfaSection.ABS78CONNEXIONINTERNETMOBILE.code, downloadUrl, playerUrl);
		}
		return text;
	}

	@Override
	public final String getSourceUrl() {
		return params[0];
	}
}
