/*
 * Shows a book's details as HTML paragraphs, looked up through BsrService by its decoded code, and
 * prepares the address that getSourceUrl later returns. In anchor mode it returns the text with a
 * listening hint, and the address becomes the encoded id joined by "|" to a player address
 * carrying the book's file url. Otherwise it appends action links, choosing them by whether
 * credentials for "bsr" are stored for this client host.
 */
package unnamed;

public final class BsrDetailPage extends TextListPage
{
	private static final long serialVersionUID = 1L;
	private String downloadUrl = "";
	
	public BsrDetailPage()
	{
		super(BnfaSection.BSR_DETAIL.title, BnfaSection.BSR.description);
		this.request.ttl = 1;
	}
	
	@Override
	public final String parse(String content)
	{
		String code = idCodec.decode(params[0]);
		BsrService service = new BsrService();
		Book book = service.findBookByCode(code);
		
		StringBuffer description = new StringBuffer();
		description.append("<p>").append(book.title).append("</p>");
		description.append("<p>De: ").append(book.author).append("</p>");
		description.append("<p>Lu par: ").append(book.reader).append("</p>");

		// Duration is in minutes: 45 gives "45min"; 135 gives 135/60 = 2 and 135%60 = 15, so "2h
		// 15min".
		int duration = Integer.valueOf(book.duration);
		String durationStr = null;
		if(duration < 60)
			durationStr = book.duration + "min";
		else
		{
			int durationH = duration / 60;
			int durationM = duration % 60;
			durationStr = durationH + "h " + durationM + "min";
		}
		description.append("<p>Durée: ").append(durationStr).append("</p>");

		description.append("<p>Genre: ").append(book.genre).append("</p>");
		description.append("<p>Code: ").append(book.code).append("</p>");
		description.append("<p>Quatrième de couverture: ").append(book.backCover).append("</p>");
		String text = description.toString();
		
		// downloadUrl is a field, so getSourceUrl reports the value built during the most recent
		// parse.
		downloadUrl = encodeId(code);
		
		StringBuilder output = null;
		if(!isAnchorMode())
		{
			if(this.isMobileMode())
			{
				// In mobile mode the sanitized title, with semicolons and quotes removed and
				// spaces turned into hyphens, plus ".zip", is appended after a ";" separator.
				String fileName = TextUtils.sanitizeFileName(book.title).replace(";", "").replace(" ", "-").replace("'", "");
				fileName = fileName + ".zip";
				downloadUrl = downloadUrl + ";" + fileName;
			}
			
			StringBuilder urlString = new StringBuilder();
			urlString.append(book.fileUrl);
			String url = urlString.toString();
				
			LoginStore store = new LoginStore(this.getClientHost());
			
			output = new StringBuilder();
			output.append(text);
			output.append(
					buildActionLinks(
					store.hasCredentials("bsr"), 
					BnfaSection.IBSRDOWNLOAD.title, 
					BnfaSection.BSRCONNEXIONINTERNETMOBILE.title,
					downloadUrl, 
					url));
		}
		else
		{
			downloadUrl += "|";
			downloadUrl += "https://dalvevo.org/player.html?file=";
			
			downloadUrl += book.fileUrl;
			
			text = "F4 pour écouter un extrait\n#*" + text;
			return text;
		}
		
		return output.toString();
	}
	
	@Override
	public final void process()
	{
		initService();
		this.setContent("***** no xml is needed *****");
	}
	
	@Override
	public final String getSourceUrl()
	{
		return downloadUrl;
	}
}
