/*
 * Recipe search page: the constructor fixes a search URL template whose query value is %1 and
 * installs link rules matching anchors that point to "/recettes/".
 */
package unnamed;

public final class CuisineAzSearch extends RecipeListPage {
	
	private static final long serialVersionUID = 1L;
	
	private String searchUrl;
	private FilterRules searchFilter;


	public CuisineAzSearch(String ruleName) {
		super(ruleName, RecipeSource.CUISINEAZ.code, RecipeSource.CUISINEAZ_DETAIL.code, RecipeSource.CUISINEAZ.label);
		searchUrl = "https://www.cuisineaz.com/recettes/recherche_terme.aspx?recherche=%1";
		searchFilter = new FilterRules(new String[] {"<a "}, new String[] {"</a>"}, new String[] {"/recettes/"}, new String[] {"alt="});
		request.setTemplate(searchUrl);
		linkRegistry.copyFrom(searchFilter);
	}
	


}
