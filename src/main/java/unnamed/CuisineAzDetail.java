/*
 * Recipe detail page configured entirely through its parent constructor with the site's codes and
 * label.
 */
package unnamed;

public final class CuisineAzDetail extends RecipeDetailPage {
	
	private static final long serialVersionUID = 1L;
	
	
	public CuisineAzDetail() {
		super(RecipeSource.CUISINEAZ_DETAIL.code, RecipeSource.CUISINEAZ_DETAIL_DETAIL.code, RecipeSource.CUISINEAZ_DETAIL.label, RecipeSource.CUISINEAZ.code);
	}

}
