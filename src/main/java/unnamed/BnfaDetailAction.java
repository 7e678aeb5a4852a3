package unnamed;

/**
 * Detail of a BNFA book: its description, then the download link when the reader's BNFA login is
 * stored, else the connection link.
 */
public final class BnfaDetailAction extends TextListPage
{
	private static final long serialVersionUID = 1L;

	private static final HtmlCutter detailMarkers = new HtmlCutter(new String[] { "<h1" }, new String[] { "</article>" });

	private String downloadUrl = "";

	public BnfaDetailAction()
	{
		super(BnfaSection.BNFA_DETAIL.code, BnfaSection.BNFA.label + "\n");
		rangeRegistry.copyFrom(detailMarkers);
	}

	@Override
	public final String parse(String content)
	{
		String text = TextUtils.textToParagraphs(TextUtils.stripAngleBrackets(content).trim());
		// params[0] is both the address returned by getSourceUrl and the target of the download
		// link.
		downloadUrl = params[0];
		// In anchor mode only the description is returned, with no login check and no links.
		if (!isAnchorMode())
		{
			LoginStore login = new LoginStore(getClientHost());
			text += buildActionLinks(login.hasCredentials("bnfa"), BnfaSection.IBNFADOWNLOAD.code,
					BnfaSection.BNFACONNEXIONINTERNETMOBILE.code, downloadUrl, "");
		}
		return text;
	}

	@Override
	public final String getSourceUrl()
	{
		return downloadUrl;
	}
}
