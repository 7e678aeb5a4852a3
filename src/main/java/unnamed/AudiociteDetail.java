/*
 * Builds the menu for one book page: a presentation entry, then a listen or download choice taken
 * from the first .mp3 link, or, failing that, from the first .zip link. HTML mode returns an
 * embedded player or a download form. Mobile mode returns podcast XML or sets serviceId. The other
 * modes get list entries plus a return entry. params[0] is the page URL, and params[1] and
 * params[2] are joined back into the search's return code. When neither link is found, the list
 * name is cleared and the page text is returned as is.
 */
package unnamed;

/**
 * Detail page of an Audiocite book: offers listening to the mp3 or downloading the archive.
 */
public final class AudiociteDetail extends ListPage {
	private static final long serialVersionUID = 1L;

	/**
	 * The template is the bare placeholder, so the fetched address is exactly what replaces %1.
	 */
	private String pageUrl = "%1";

	public AudiociteDetail() {
		super(BnfaSection.AUDIOCITE_DETAIL.code, BnfaSection.AUDIOCITE_DETAIL.code, BnfaSection.AUDIOCITE.label);
		request.setTemplate(pageUrl);
		request.ttl = 3;
		// Only the text from the body tag to the end of the document reaches parse.
		rangeRegistry.addMarkers(startMarkers, endMarkers);
	}

	private static final String[] startMarkers = new String[] { "<body" };
	private static final String[] endMarkers = new String[] { "</html>" };

	@Override
	public final String parse(String pageContent) {
		if (this.handled)
			return pageContent;

		// The presentation entry passes the same page URL on to the resume page.
		addEntryWithType("Présentation", params[0], "", BnfaSection.AUDIOCITE_RESUME.code);

		int idx;
		idx = pageContent.indexOf(".mp3");
		// The return code rebuilds the search key and page index joined by "!!", in the same
		// layout that AudiociteSearch gives each result code after its URL.
		String backCode = params[1] + "!!" + params[2];
		String backDef = "Retour";
		String terminalDef = "Ecouter";
		if (idx != -1) {
			// walk back to the quote that opens the link
			int idxStart = idx;
			do {
				idxStart--;
			} while (pageContent.charAt(idxStart) != '"' && idxStart >= 0);
			if (idxStart != 0) {
				String extractedLink = pageContent.substring(idxStart + 1, idx + 4);
				int lastIdx;
				String extractedFileName = "audiocite.mp3";
				// The file name is the part after the last slash, sanitized and wrapped in quotes.
				// Without a slash, the default name is kept and is not quoted.
				if ((lastIdx = extractedLink.lastIndexOf("/")) != -1) {
					String finalCode = extractedLink.substring(lastIdx + 1);
					finalCode = TextUtils.sanitizeFileName(finalCode);
					extractedFileName = "\"" + finalCode + "\"";
				}
				if (isHtmlMode()) {
					String plainPlayer = HtmlFragments.plainAudioPlayer(extractedLink);
					forceRefresh = true;
					return terminalDef + plainPlayer;
				} else if (isMobileMode()) {
					ServiceXmlBuilder xmlBuilder = new ServiceXmlBuilder();
					return xmlBuilder.buildPodcastXml(terminalDef, extractedLink, extractedFileName);
				} else {
					addTypedEntry(terminalDef, "ecouter?a=" + extractedLink, "v");
					// The link is offered both to play (a "v" entry) and to download, the download
					// code holding the encoded link, the -UP flag and the file name.
					String dlfullcode = encodeId(extractedLink);
					String downloadDef = "Télécharger l'ouvrage";
					addEntryWithType(downloadDef, dlfullcode + " -UP" + " " + extractedFileName, "p", Category.PCDOWNLOAD.code);
					addEntryWithType(backDef, backCode, "", BnfaSection.AUDIOCITE.code);
					return renderOutput(headers.getBody());
				}
			}
		}
		/* recherche de fichier .zip */
		if ((idx = pageContent.indexOf(".zip")) != -1) {
			int idxStart = idx;
			do {
				idxStart--;
			} while (pageContent.charAt(idxStart) != '"' && idxStart >= 0);
			if (idxStart != 0) {
				String extractedLink = pageContent.substring(idxStart + 1, idx + 4);
				// Spaces in the archive link are percent-encoded before any branch uses it. For
				// example, "a b.zip" becomes "a%20b.zip".
				String extractedLink2 = extractedLink.replace(" ", "%20");
				if (isHtmlMode()) {
					terminalDef = "Télécharger l'ouvrage";
					String content=HtmlFragments.downloadForm(BnfaSection.IEOLEDOWNLOAD.code + "/" + extractedLink2, terminalDef);
					return content;
				} else if (isMobileMode()) {
					terminalDef = "Téléchargement";
					// In mobile mode, the link is passed on through serviceId and only the label
					// is returned.
					serviceId = extractedLink2;
					return terminalDef;
				} else {
					// The offered name is the text after the last slash. For example,
					// .../livres/titre.zip gives titre.zip.
					String termnalVal = extractedLink2.substring(extractedLink2.lastIndexOf("/") + 1);
					String dlfullcode = encodeId(extractedLink2);
					String downloadDef = "Télécharger l'ouvrage";
					addEntryWithType(downloadDef, dlfullcode + " -UP" + " " + termnalVal, "p", Category.PCDOWNLOAD.code);
					addEntryWithType(backDef, backCode, "", BnfaSection.AUDIOCITE.code);
					return renderOutput(headers.getBody());
				}
			}
		}
		// Reached when no usable .mp3 or .zip link was found.
		super.result.listName = null;
		return (pageContent);
	}

	@Override
	public boolean isSilent() {
		return true;
	}

	@Override
	public String getResultText() {
		return result.serialize("audiocite");
	}

	@Override
	public CacheEntry createStore() {
		String lastKey = super.params[0];
		// The cache key is the encoded page URL, the same key AudiociteResume builds, so both
		// pages of one book are filed under one name.
		return new CacheEntry(encodeId(lastKey), 87600, "ouvrage", BnfaSection.AUDIOCITE.code);
	}
}
