/*
 * Searches Doctolib for practitioners of a given specialty near an address. process geocodes the
 * address, maps the specialty to its URL segment and builds the search URL. parse then reads each
 * JSON-LD block of the returned page into numbered entries and adds paging links. The matched
 * specialty segment, held in specialtyPath, also keys the cache entry built by createStore.
 */
package unnamed;

public final class DoctolibSearch extends ListPage {

	private static final long serialVersionUID = 1L;

	private String doctorUrl = "https://www.doctolib.fr/doctors/%1/%2";

	private String searchUrl = "https://www.doctolib.fr/doctors/%1?latitude=%2&longitude=%3";

	/**
	 * Flat pairs: each even index holds a folded user input and the next odd index holds its
	 * Doctolib URL segment, so "kine" and "masseur" both map to "masseur-kinesitherapeute".
	 */
	private String[] specialtyAliases = {
			"dentiste", "dentiste",
			"infirmier", "infirmier",
			"medecin", "medecin-generaliste",
			"medecin generaliste", "medecin-generaliste",
			"pediatre", "pediatre",
			"gynecologue", "gynecologue",
			"ophtalmologue", "ophtalmologue",
			"dermatologue", "dermatologue",
			"osteopathe", "osteopathe",
			"endocrinologue", "endocrinologue",
			"gastro-enterologue", "gastro-enterologue",
			"masseur", "masseur-kinesitherapeute",
			"kine", "masseur-kinesitherapeute",
			"masseur kinesitherapeute", "masseur-kinesitherapeute",
			"psychologue", "psychologue",
			"psychiatre", "psychiatre",
			"pedicure", "pedicure-podologue",
			"podologue", "pedicure-podologue"
	};

	private String[] urlPlaceholders = { "%1", "%2" };

	private String specialtyPath = "doctors";

	/**
	 * The counter is incremented in parse and never reset in this class, so numbering continues
	 * from its last value on the same instance.
	 */
	private int resultCount = 0;

	public DoctolibSearch() {
		super(AccesPlusId.DOCTOLIB.code, AccesPlusId.DOCTOLIB_DETAIL.code, AccesPlusId.DOCTOLIB.label);
		request.setTemplate(doctorUrl);
		request.setArgs(urlPlaceholders);
		request.ttl = 0;
	}

	@Override
	public String parse(String page) {
		if (handled) {
			return page;
		} else {
			// Splitting on "@context" leaves any text before the first marker in entries[0], which
			// the loop skips.
			String[] entries = page.split("@context");
			for (int i = 1; i < entries.length; i++) {
				String s = entries[i];
				JsonScanner scanner = new JsonScanner(s);
				try {
					String title = scanner.findValue("\"Physician\"");
					// When no "Physician" key is found, the scanner is rewound so the name search
					// starts again from the beginning of the block.
					if (title.equals("")) {
						scanner.position = 0;
					}
					String itemTitle = "";
					if (!(title = scanner.findValue("\"name\":")).equals("")) {
						itemTitle = title + ", " + scanner.findValue("\"medicalSpecialty\"");
					} else {
						continue;
					}
					String link = "";
					// Blocks without a name are skipped, and blocks without a url add no entry. A
					// FetchException drops only its own block.
					if (!(link = scanner.findValue("\"url\":")).equals("")) {
						addEntry((++resultCount) + ". " + itemTitle, link);
					}
				} catch (FetchException fe) {
				}
			}
			String response;
			int pageNum = this.getUrlIntParam("page=");
			if (pageNum == 0) {
				pageNum = 1;
			}
			if (resultCount == 0) {
				response = this.getMessage("msg.error.notfound");
				this.result.listName = null;
				this.result.enabled = false;
			} else if (resultCount < 9 && pageNum == 1) {
				response = this.renderOutput("Page " + pageNum + ", cliquez pour plus de d\u00e9tail");
			} else {
				// Paging links reuse specialty and address. On page 2 the next link is
				// "spec!!addr!!3" and the prior link is "spec!!addr!!1".
				String nextPage = params[0] + "!!" + params[1] + "!!";
				addNextPageLink(nextPage + (pageNum + 1));
				if (pageNum != 1) {
					addPriorPageLink(nextPage + (pageNum - 1));
				}
				response = this.renderOutput("Page " + pageNum + ", cliquez pour plus de d\u00e9tail");
			}
			return response;
		}
	}

	@Override
	public void process() {
		if (params.length >= 2) {
			AddressGeocoder ag = new AddressGeocoder();
			// If geocoding fails, the template stays doctorUrl with its placeholders.
			if (ag.geocode(params[1])) {
				String url = searchUrl.replace("%1", params[0]);
				String r = TextUtils.foldAccents(params[0]);
				for (int i = 0; i < specialtyAliases.length; i += 2) {
					if (r.equals(specialtyAliases[i])) {
						url = searchUrl.replace("doctors/%1", specialtyAliases[i + 1] + "/");
						specialtyPath = specialtyAliases[i + 1];
						break;
					}
				}
				url = url.replace("%2", ag.latitude).replace("%3", ag.longitude);
				if (params.length == 3) {
					url += "&page=" + params[2];
				}
				request.setTemplate(url);
			}
		}
		super.process();
	}

	@Override
	public boolean isSilent() {
		return true;
	}

	@Override
	public CacheEntry createStore() {
		// The key is specialtyPath followed by each parameter after a dash, so "pediatre" with
		// {"pediatre","Paris"} gives "pediatre-pediatre-Paris". The second argument is 12 * 60 =
		// 720.
		String _specialtyPath = specialtyPath;
		for (int i = 0; i < params.length; i++) {
			_specialtyPath += "-" + params[i];
		}
		return new CacheEntry(encodeId(_specialtyPath), 12 * 60, "annuaire", "doctolib");
	}
}
