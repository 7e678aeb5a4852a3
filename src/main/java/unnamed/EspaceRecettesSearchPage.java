/*
 * Searches a recipe site through a URL template and lists results under the THERMOMIX source
 * codes. Links are cut between an item-link anchor and its closing tag. The article range runs
 * from the first h4 to the article end or the body end.
 */
package unnamed;

public final class EspaceRecettesSearchPage extends ListPage
{
	private static final long serialVersionUID = 1L;

	private String searchUrl = "https://www.espace-recettes.fr/rechercher?rec_all=0&rows=48&search=%1";
	
	/**
	 * Placeholder tokens in searchUrl that setArgs registers for substitution.
	 */
	private static final String[] urlArgs=
	{
		"%1"
	};
	
	private static final FilterRules linkPattern = new FilterRules
	(	
		new String[]{"<a class=\"item-link"},
		new String[]{"</a>"}
	);
	private static final HtmlCutter articlePattern = new HtmlCutter
	(
		new String[]{"<h4 "},
		new String[]{"#</article>","</body>"}
	);		
	public EspaceRecettesSearchPage(String name)
	{
		super( name, RecipeSource.THERMOMIX.code, RecipeSource.THERMOMIX_DETAIL.code, RecipeSource.THERMOMIX.title );
		request.setTemplate(searchUrl);
		linkRegistry.copyFrom(linkPattern);
		request.setArgs(urlArgs);
		rangeRegistry.copyFrom(articlePattern);
	}

	@Override
	public final String parse( String body)
	{
		// Marks the page loaded before the parent parse does the list extraction.
		this.loaded = true;
		return super.parse(body);		
	}
	
	@Override
	public final boolean isSilent()
	{
		return true;
	}
}
