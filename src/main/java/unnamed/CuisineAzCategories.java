/*
 * Lists recipes of one category picked by number: the constructor installs link rules for anchors
 * pointing to "/recettes/", and setParams uses the first argument to choose the request template.
 */
package unnamed;

public final class CuisineAzCategories extends RecipeListPage {
	
	private static final long serialVersionUID = 1L;
	
	private FilterRules categoryFilter;


	public CuisineAzCategories(String ruleName) {
		super(ruleName, RecipeSource.CUISINEAZ_RAYONS.code, RecipeSource.CUISINEAZ_DETAIL.code, RecipeSource.CUISINEAZ.label);
		categoryFilter = new FilterRules(new String[] {"<a "}, new String[] {"</a>"}, new String[] {"/recettes/"}, new String[] {"alt="});
		linkRegistry.copyFrom(categoryFilter);
	}
	
	@Override
	public void setParams(String [] args) throws BadArgumentException {
		if (args.length > 0) {
			String selectedCategory = args[0];
			int N = 0;
			try {
				N = Integer.valueOf(selectedCategory);
			} catch (NumberFormatException e) {
			}
			// Only even indices are used, so category 3 reads paths[6]; non-numeric input keeps N
			// at 0.
			String searchUrl = RecipeSource.RAYONS_CUISINEAZ.paths[N<<1];
			request.setTemplate(searchUrl);
		}
		super.setParams(args);
	}

}
