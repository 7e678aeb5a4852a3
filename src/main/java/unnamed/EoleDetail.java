/*
 * Shows one Eole book. parseContent takes the MP3 extract URL from the raw page, and parse turns
 * the cut-out text into paragraphs and adds download or player links. Both results are kept in
 * fields, so parse depends on parseContent having run on the same page. getSourceUrl returns the
 * download URL that parse built last, which is empty before any parse.
 */
package unnamed;

import java.io.Serializable;

public class EoleDetail extends TextListPage implements Serializable {
	
	private static final long serialVersionUID = 1L;
	
	private static final String[] titleMarkers = { "<h1" };
	private static final String[] playerMarkers = { "<div id=\"player\"", "</section>" };
	private static final String[] cleanupMarkers = { 
		"<div class=\"field-items\">", "", 
		"\n", "", 
		"Télécharger le livre", "", 		
		"Ajouter à mon panier", "",
		"Ajouter à ma liste", "",
		"<div", "\n<div", 
		"</h1>", "\n</h1>" };
	
	private static final String[] detailMarkers = { "<div id=\"player\">", "</div>"  , "Ajouter à ma liste", "Lancer la lecture"};
	
	private String playerUrl = "";
	private String downloadUrl = "";
	
	public EoleDetail() {
		super(BnfaSection.EOLE_DETAIL.sourceId, BnfaSection.EOLE.displayName + "\n");
		request.ttl = 1;
		excludes.addItems(cleanupMarkers);
		rangeRegistry.addMarkersWithFilters(titleMarkers, playerMarkers, detailMarkers);
	}
	
	@Override
	public final String parseContent(StringBuffer buffer) {
        playerUrl = TextUtils.extractMp3Url(buffer.toString()); 
        playerUrl =	playerUrl.replace(" ", "%20");
        return "";
    }

	@Override
	public final String parse(String content) {		
		String detail = TextUtils.stripAngleBrackets(content).trim();
		downloadUrl = params[0];
		int idx;
		
		// In mobile mode the last path segment becomes a cleaned file name ending in .zip, placed
		// after a ";" behind the encoded id. A URL with no "/" is left as it is.
		if (isMobileMode() && (idx = downloadUrl.lastIndexOf("/")) != -1) {
			String fileName = downloadUrl.substring(idx + 1).trim(); //replace the original file name
			fileName = TextUtils.sanitizeFileName(fileName).replace(";", "").replace(" ", "-").replace("'", "") + ".zip";			
			downloadUrl = encodeId(downloadUrl) + ";" + fileName;
		} 
							
        String text = TextUtils.textToParagraphs(detail);
        		
        if (!isAnchorMode()) { 						
			LoginStore login = new LoginStore(getClientHost());						
			text += buildActionLinks(login.hasCredentials("eole"),
				BnfaSection.IEOLEDOWNLOAD.sourceId, BnfaSection.EOLECONNEXIONINTERNETMOBILE.sourceId, downloadUrl, playerUrl); 
		} else if(!playerUrl.equals("")){
			downloadUrl += "|https://player.example/player.html?file="+playerUrl;
			text = "F4 pour écouter un extrait\n#*" + text;
		}
         
        return text;
	}
	
	@Override
	public final String getSourceUrl() {
		return downloadUrl;
	}
}
