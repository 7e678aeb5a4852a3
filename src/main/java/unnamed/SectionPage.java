package unnamed;

import java.io.Serializable;

//========================================================================================
// PAGE CORPS D'UN TEXTE DEPUIS LA TOC : EST LOCALISÉ ENTRE DEUX TITRES DE LA PAGE
//========================================================================================

public abstract class SectionPage extends TextSource implements Serializable {
	
	/* Paramètres d'une "page" : la section correspondant à l'hyperlien du sommaire :
		paramètres :
		- nom de la base
		- position de début de cette section dans le texte
		- adresse de la source
	*/

	private static final long serialVersionUID = 1L;
	private static final TextUtils cellMarkers = new TextUtils (
			new String[] { "<td", "<br /><td" });
	private String argPattern = "%1";

	public SectionPage (String name, String source) {
		
		headers.title = name;
		
		request.setTemplate (argPattern);
		request.ttl = 2;
		request.encoding = "utf-8";
		
		result.enabled = true;
		headers.setBody (source, isAnchorMode ());
		result.enabled = true;
		// Cell openings, alone or after a line break, are excluded from the composed text.
		excludes.items = cellMarkers.items;
	}
	
	@Override
	public final String parse (String text) {
	
		int startPos = 0;
		String html = text;
		
		try {
			// If the second argument is not a number, the section starts at offset 0.
			startPos = Integer.valueOf(params[1]);
		}
		catch (NumberFormatException e) {
		}
		int len = html.length(), endPos;
		// la section s'arrête au titre suivant
		endPos = html.indexOf("<h", startPos + 1);
		if (endPos == -1) {
			endPos = len;
		}
		String positionMarker;
		if (this.isAnchorMode()) {
			// Anchor mode appends a line telling the user how to return to the page list.
			positionMarker = "\n#*Faites Entrer pour revenir à la liste des pages";
		} else
			positionMarker = "";
		return html.substring (startPos, endPos) + positionMarker;
	}
}
