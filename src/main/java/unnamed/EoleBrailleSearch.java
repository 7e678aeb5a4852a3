/*
 * Reuses the Eole search list for braille books, with the %1, %2 and %3 slots of this template
 * taking the request arguments. Setting useAltParams stops EoleSearch.setParams from replacing
 * this template with an audio search URL.
 */
package unnamed;

public final class EoleBrailleSearch extends EoleSearch {
	
	private static final long serialVersionUID = 1L;
	
	private String brailleSearchUrl = 
		"https://eole.avh.asso.fr/moteur-de-recherche/braille?basic%5Btitle_author_resume%5D%5Bsearch%5D=%1" +
		"&basic%5Bbraille%5D%5Bfilter%5D=99&basic%5Bgenre%5D%5Bfilter%5D=%2" +
		"&sort=score%20desc&page=%3";
	
	private String[] brailleParams = { "%1", "%2", "%3" };
		
	public EoleBrailleSearch() {
		super();
		headers.title = BnfaSection.EOLEBRAILLE.sourceId;
		headers.notes = BnfaSection.EOLEBRAILLE_DETAIL.sourceId;
		headers.body = BnfaSection.EOLEBRAILLE.displayName;
		request.setTemplate(brailleSearchUrl);
		request.setArgs(brailleParams);
		useAltParams = true;
	}

}
