/*
 * Builds one summary menu for a search key across several audio libraries. For each library it
 * gets a result count, appends it to a localized label and adds an entry opening that library's
 * own search. Two sites get the decoded key, URL-encoded, in their URLs; the other counts and
 * every entry code use params[0] as received. The three fetch helpers catch any exception and
 * return an empty string, so one unreachable site still leaves its entry listed. process sets
 * placeholder content, so nothing is fetched before parse.
 */
package unnamed;

import java.nio.charset.StandardCharsets;

public final class MultiSiteSearch extends ListPage {
	private static final long serialVersionUID = 1L;

	public MultiSiteSearch() {
		super(BnfaSection.AUDIOTHEQUES.code, BnfaSection.AUDIOTHEQUES_DETAIL.code, BnfaSection.AUDIOTHEQUES.label);
	}

	@Override
	public void process() {
		initService();
		super.setContent("***** no xml is needed *****");
	}

	@Override
	public final String parse(String input) {
		// When dispatchContent() reports true, the buffered content is returned and no site is
		// queried.
		if (dispatchContent())
			return content.toString();
		String lastValue = params[0];
		String lastKey = SearchPage.idCodec.decode(lastValue);
		/**
		 * eole
		 */
		String backDef = "ouvrage.eole";
		String eoleKey = lastKey;
		// The decoded term is URL-encoded before being put into the URL.
		final String EOLE_SEARCH_URL = "https://eole.avh.asso.fr/moteur-de-recherche/audio?basic[title_author_resume][search]=%v&basic[voix][filter]=&sort=score%20desc";
		String localUrl = EOLE_SEARCH_URL.replace("%v", TextUtils.encodeQueryValue(eoleKey, StandardCharsets.UTF_8));
		String startText = "pour un total de ";
		String endText = "<";
		// The count is the trimmed text after "pour un total de " up to the next "<", cached per
		// encoded key under eole-multi. An empty result is shown as a no-result note.
		String fetchedData = extractBetween(localUrl, startText, endText, new CacheEntry(encodeId(eoleKey), 8, "ouvrage", "eole-multi"));
		if (fetchedData.equals(""))
			fetchedData = " Aucun résultat";
		backDef = getMessage(backDef) + fetchedData;
		// Each entry code re-encodes the received first parameter and adds the fields its target
		// page expects, such as a page index of 0 or "Tous".
		addEntryWithType(backDef, encodeId(params[0]) + "!!0!!audiotheque","",BnfaSection.EOLERECHERCHESIMPLE.code);
		/**
		 * abs78
		 */
		backDef = "ouvrage.abs78";
		String absKey = lastKey;
		final String ABS78_SEARCH_URL = "http://www.bsvesinet.fr/dalvevo/vesinet.php?find=%v";
		localUrl = ABS78_SEARCH_URL.replace("%v", TextUtils.encodeQueryValue(absKey, StandardCharsets.UTF_8));
		startText = "<p>";
		endText = "</p>";
		// For this site the text inside the first paragraph is used. Unlike the others, an empty
		// result stays empty.
		fetchedData = extractBetween(localUrl, startText, endText, new CacheEntry(encodeId(absKey), 8, "ouvrage", "abs78-multi"));
		backDef = getMessage(backDef) + fetchedData;
		addEntryWithType(backDef, encodeId(params[0]) + "!!Tous!!audiotheque","",BnfaSection.ABS78.code);
		
		// The plural s is added only above one. For example, 1 gives " 1 livre", 3 gives " 3
		// livres" and 0 gives " 0 livre".
		int result=new BsrService().countSearchResults(lastKey);
		backDef = "ouvrage.bsr";
		fetchedData=" "+result+" livre";
		if(result>1) fetchedData+="s";
		backDef = getMessage(backDef) + fetchedData;
		addEntryWithType(backDef, encodeId(params[0]) + "!!audiotheque","",BnfaSection.BSR.code);
		
		/**
		 * audible
		 */
		backDef = "ouvrage.audible";
		fetchedData=fetchAudibleCount(params[0]);
		backDef = getMessage(backDef) + fetchedData;
		addEntryWithType(backDef, encodeId(params[0]) + "!!0!!audiotheque","",BnfaSection.AUDIBLE.code);
		/**
		 * audiocite
		 */
		backDef = "ouvrage.audiocite";
		String audioCiteKey = params[0];
		final String AUDIO_CITE_SEARCH_URL = "https://www.audiocite.net/recherche.php?r1=%v";
		// The key goes into the URL as received, and the same value keys the audiocite-multi cache
		// entry.
		localUrl = AUDIO_CITE_SEARCH_URL.replace("%v", audioCiteKey);
		startText = "<a class=\"search1\">";
		endText = "</a>";
		fetchedData = extractBetween(localUrl, startText, endText,
				new CacheEntry(encodeId(audioCiteKey), 8, "ouvrage", "audiocite-multi"));
		if (fetchedData.contentEquals(""))
			fetchedData = "nombre de résultat non calculé";
		backDef = getMessage(backDef) + fetchedData;
		addEntryWithType(backDef, encodeId(params[0]) + "!!0!!audiotheque","",BnfaSection.AUDIOCITE.code);
				
		backDef = "ouvrage.bnfa";
		fetchedData=fetchBnfaCount(params[0]);
		backDef = getMessage(backDef) + " " + fetchedData;
		addEntryWithType(backDef, encodeId(params[0]) + "!!0!!audiotheque","",BnfaSection.BNFA.code);
		
		String mainTitle=getMessage("ouvrage.recherche");
		return renderOutput(mainTitle);
	}

	/**
	 * Fetches the Audible result count through the proxy.
	 */
	private static String fetchAudibleCount(String audibleKey) {
		// Fetches the catalogue page through the proxy, with no cache entry. It reads from just
		// past the ">" after the first resultsSummarySubheading up to the next </span>. For
		// example, ">12 résultats</span>" gives " 12 résultats". Any missing marker or any
		// exception gives an empty string.
		String fetchedData;
		final String AUDIBLE_SEARCH_URL = "https://www.audible.fr/search?pf_rd_p=278484cd-dc66-4e71-95be-b2c713852347&pf_rd_r=T0CT72P5DDMWQ6X8NH1B&ref=a_search_c4_3&keywords=%1&pageSize=50&feature_six_browse-bin=21338609031";

		final String AUDIBLE_SEARCH_URL_PROXY = "http://www.bsvesinet.fr/dalvevo/proxy.php?url=";
		String localUrl = AUDIBLE_SEARCH_URL.replace("%1", audibleKey);
		localUrl = AUDIBLE_SEARCH_URL_PROXY + localUrl;
		try {
			PageFetcher pageFetcher = new PageFetcher();
			String pageContent = pageFetcher.fetchText(localUrl);
			String startText="resultsSummarySubheading";
			int idx;
			if ((idx = pageContent.indexOf(startText)) == -1) {
				return "";
			}
			startText=">";
			if ((idx = pageContent.indexOf(startText,idx)) == -1) {
				return "";
			}
			startText = "</span>";
			int idxEnd;
			if ((idxEnd = pageContent.indexOf(startText,idx+1)) == -1) {
				return "";
			}
			fetchedData=pageContent.substring(idx+1, idxEnd);
			return " "+fetchedData;
		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}
	}
	
	/**
	 * Same scheme as fetchAudibleCount, but it reads after the nombre-resultats marker up to the
	 * next "<" and caches the page per encoded key under bnfa-multi.
	 */
	private String fetchBnfaCount(String bnfaKey) {
		final String BNFA_SEARCH_URL = "https://www.bnfa.fr/recherche?count=50&q=%v";
		String localUrl = BNFA_SEARCH_URL.replace("%v", bnfaKey);
		try {
			PageFetcher pageFetcher = new PageFetcher(new CacheEntry(encodeId(bnfaKey), 8, "ouvrage", "bnfa-multi"));
			String pageContent = pageFetcher.fetchText(localUrl);
			String startText="nombre-resultats";
			int idx;
			if ((idx = pageContent.indexOf(startText)) == -1) {
				return "";
			}
			startText=">";
			if ((idx = pageContent.indexOf(startText,idx)) == -1) {
				return "";
			}
			startText = "<";
			int idxEnd;
			if ((idxEnd = pageContent.indexOf(startText,idx+1)) == -1) {
				return "";
			}
			String fetchedData=pageContent.substring(idx+1, idxEnd);
			return " "+fetchedData;
		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}
	}
	
	/**
	 * Returns the trimmed text between the first startText and the next endText, with a leading
	 * space, or an empty string if either marker is missing.
	 */
	private static String extractBetween(final String localUrl, String startText, String endText, CacheEntry pageCache) {
		try {
			PageFetcher pageFetcher = null;
			int idx, idxEnd;
			String pageContent;
			pageFetcher = new PageFetcher(pageCache);
			pageContent = pageFetcher.fetchPlain(localUrl);
			if ((idx = pageContent.indexOf(startText)) == -1) {
				return "";
			}
			// The end is searched from the start of startText. An end marker inside the start
			// marker would give invalid substring bounds; the resulting exception is caught and an
			// empty string returned.
			if ((idxEnd = pageContent.indexOf(endText, idx)) == -1) {
				return "";
			}
			
			String fetchedData = pageContent.substring(idx + startText.length(), idxEnd).trim();
			return " " + fetchedData;
		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}
	}
	@Override
	public boolean isSilent() {
		return true;
	}

}
