package unnamed;

/**
 * Analyse de la liste des derniers logiciels du site progaccess.net; chaque logiciel ouvre sa
 * fiche.
 */
public final class ProgAccessListService extends ListPage {
	private static final long serialVersionUID = 1L;

	private String listUrl = "https://www.progaccess.net/";

	/**
	 * Only the links to a software page are kept.
	 */
	private static final FilterRules linkRule = new FilterRules(
	          new String[]{"<a "},
	          new String[]{"</a>"},
	          new String[]{"/app?"});

	private static final String[] listStartTags = new String[]{"<main"};

	private static final String[] listEndTags = new String[]{"</main>"};

	public ProgAccessListService() {
		super(ScriptMode.PROGACCESS.code, ScriptMode.PROGACCESS_DETAIL.code, ScriptMode.PROGACCESS.label);
		this.request.setTemplate(this.listUrl);
		this.request.ttl = 0;
		this.rangeRegistry.addMarkers(listStartTags, listEndTags);
		// Only links containing "/app?" inside the main element are kept.
		this.linkRegistry.copyFrom(linkRule);
	}

	@Override
	public final String getUserAgent() {
		// This fixed user agent replaces the default for this site's requests.
		return "toolbox.example";
	}
}
