package unnamed;

/**
 * Analyse de la page d'accueil du site nvda.fr : les derniers articles, chacun ouvrant sa page.
 */
public final class NvdaListService extends ListPage {
	private static final long serialVersionUID = 1L;

	private String listUrl = "https://www.nvda.fr/";

	/**
	 * Article titles are the links of the h2 headings.
	 */
	private static final FilterRules titleRule = new FilterRules(
	          new String[]{"<h2"},
	          new String[]{"</h2>"});

	private static final String[] listStartTags = new String[]{"<main"};

	private static final String[] listEndTags = new String[]{"</main>"};

	public NvdaListService() {
		// Each title opens NVDA_DETAIL with the article URL.
		super(ScriptMode.NVDA.code, ScriptMode.NVDA_DETAIL.code, ScriptMode.NVDA.label);
		this.request.setTemplate(this.listUrl);
		this.request.ttl = 0;
		// Only titles inside the main element are read.
		this.rangeRegistry.addMarkers(listStartTags, listEndTags);
		// A link is taken from each h2 heading.
		this.linkRegistry.copyFrom(titleRule);
	}
}
