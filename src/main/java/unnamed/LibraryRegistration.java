/*
 * Shows the registration text of one of four libraries, chosen by a numeric parameter. Once the
 * text is loaded, it points the request at that library's online registration link.
 */
package unnamed;

public final class LibraryRegistration extends TextSource {

	private static final long serialVersionUID = 1L;

	private int selectedIndex2 = 0;

	/**
	 * Pairs: index 2n holds the local text page and index 2n+1 the registration URL for library n,
	 * so n must be 0 to 3.
	 */
	private static final String[] libraryPages = {
			"protect/page/bibliotheque/eole.txt",
			"https://eole.avh.asso.fr/inscription-eole",
			"protect/page/bibliotheque/abs78.txt",
			"http://www.78110.fr",
			"protect/page/bibliotheque/bsr.txt",
			"https://www.bibliothequesonore.ch/inscription",
			"protect/page/bibliotheque/bnfa.txt",
			"http://www.bnfa.fr/s-inscrire"
	};

	private String pagePath = "";

	private String pageLink = "";

	public LibraryRegistration() {
		super(BnfaSection.INSCRIPTION_DETAIL.path, BnfaSection.INSCRIPTION.label);
		request.setTemplate(pagePath);
		request.ttl = 1;
		result.enabled = true;
	}

	@Override
	public String parse(String page) {
		// The template is switched to the registration link only after the text page has been
		// read.
		request.setTemplate(pageLink);
		if (isAnchorMode() && selectedIndex2 != 1) {
			// The ctrl+t hint is added in anchor mode for every library except index 1.
			page += "#*ctrl+t pour acc\u00e9der au formulaire en ligne";
		}
		return page;
	}

	@Override
	public void setParams(String[] params) throws BadArgumentException {
		if (params.length > 0) {
			selectedIndex2 = 0;
			try {
				// Non-numeric input falls back to 0. With "2", the page is libraryPages[4]
				// (bsr.txt) and the link is libraryPages[5].
				selectedIndex2 = Integer.valueOf(params[0]);
			} catch (NumberFormatException enf) {
				selectedIndex2 = 0;
			}
			pagePath = libraryPages[selectedIndex2 << 1];
			request.setTemplate(pagePath);
			pageLink = libraryPages[(selectedIndex2 << 1) + 1];
		}
		super.setParams(params);
	}
}
