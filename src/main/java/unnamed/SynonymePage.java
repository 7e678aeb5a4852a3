/*
 * Lists synonyms of a word from synonymo.fr. The page is cut from "<h1>" to the first "</ul>",
 * anchors are taken as links, and the text "consulter les synonymes de " is removed through
 * excludes. Results link back to the same SYNONYME code, so choosing a result starts a new synonym
 * search.
 */
package unnamed;

public final class SynonymePage extends ListPage {

	private static final long serialVersionUID = 1L;

	private String urlTemplate = "http://www.synonymo.fr/synonyme/%1";

	private HtmlCutter listRange = new HtmlCutter(new String[] { "<h1>" }, new String[] { "</ul>" });
	private FilterRules linkExtractor = new FilterRules(new String[] { "<a " }, new String[] { "</a>" }, null,
			new String[] { "dictionnaire_des_synonymes" });
	private TextUtils suggestionExtractor = new TextUtils(
			new String[] { "consulter les synonymes de ", "" });

	public SynonymePage() {

		super(ConjugationId.SYNONYME.code, ConjugationId.SYNONYME.code, ConjugationId.SYNONYME.label);

		this.request.setTemplate(this.urlTemplate);

		this.excludes.items = this.suggestionExtractor.items;

		this.linkRegistry.copyFrom(this.linkExtractor);
		this.rangeRegistry.copyFrom(this.listRange);
	}

	@Override
	public final void setParams(String[] params) throws BadArgumentException {
		// If urls[0] starts with "http", params[0] is replaced by the text after its last "/",
		// e.g. ".../synonyme/maison" gives "maison".
		if (params != null && params.length != 0) {
			// a full link was given: keep only its last path segment
			String options = this.urls[0];
			int pos = 0;
			if (options.startsWith("http")) {
				if ((pos = options.lastIndexOf("/")) != -1) {
					params[0] = options.substring(pos + 1);
				}
			}
		}

		super.setParams(params);
	}

	@Override
	public final boolean isSilent() {
		return true;
	}
}
