/*
 * Configures a text page that looks up crossword answers on dico-mots.fr in UTF-8 through a %1 URL
 * template. It sets a range filter from the solutions div to </article> and uses the clue markers
 * as exclusion items.
 */
package unnamed;

public final class CrosswordPage extends TextSource {
	private static final long serialVersionUID = 1L;
	
	private String url = "https://www.dico-mots.fr/mots-croises/%1.html";

	private HtmlCutter solutionFilter = new HtmlCutter(new String[] { "<div class=\"cw_search_solutions\"> " }, new String[] { "</article>" });
	
	private TextUtils clueFilter = new TextUtils(new String[] { "aria-label=\"", ">", "\" role", "<", "<div>", " " });
	
	public CrosswordPage() {
		super(ConjugationId.MOTSCROISES.code, ConjugationId.MOTSCROISES.label + ", dico-mots.fr");
		this.request.setTemplate(this.url);
		this.request.encoding = "utf-8";
		this.request.ttl = 1;
		rangeRegistry.copyFrom(solutionFilter);	
		excludes.items = clueFilter.items;
	}
	
	@Override
	public final void setParams(final String[] params) throws BadArgumentException {
		// unknown letters ("?") become "_" in the search pattern
		if (params.length > 0) params[0] = params[0].replace("?", "_").toUpperCase();
		// The caller's array is changed in place, so "c?a?" reaches the base class as "C_A_".
		super.setParams(params);
	}
}
