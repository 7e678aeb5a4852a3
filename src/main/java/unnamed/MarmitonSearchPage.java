/*
 * Configures a Marmiton recipe search list from a URL template. Link rules use an anchor start, an
 * h4 end and two further filter lists, "recettes/" and "index/". The markers feed the tag filter,
 * and the detail range runs from h1 to an h3 or the body end.
 */
package unnamed;

public final class MarmitonSearchPage extends RecipeListPage
{
	private static final long serialVersionUID = 1L;

	private String searchUrl = "https://www.marmiton.org/recettes/recherche.aspx?type=all&aqt=%1";
		
	private static final FilterRules recipeLinkPattern = new FilterRules
	(
		new String[]{"<a "},
		new String[]{"</h4>"},
		new String[]{"recettes/"},
		new String[]{ "index/" }
	);
	private static final HtmlCutter detailPattern = new HtmlCutter
	(
		new String[]{"<h1 "},
		new String[]{"#<h3","</body>"}
	);
	
	private static final String[] markers = 
	{
		"<div class=\"recipe-card__picture",
		"</div>",
		"<div>",
		"<h4 class=\"recipe-card__title\">"		
	};	
	
	public MarmitonSearchPage(String name)
	{
		super( name, RecipeSource.MARMITON.code, RecipeSource.MARMITON_DETAIL.code, RecipeSource.MARMITON.title );
		request.setTemplate(searchUrl);
		linkRegistry.copyFrom(recipeLinkPattern);
		tagFilter.tags = markers;
		rangeRegistry.copyFrom(detailPattern);
	}
}
