/*
 * Tree page listing the same category path table that the category list indexes into.
 */
package unnamed;

import java.util.Arrays;

public final class CuisineAzTree extends TreePage {
	
	private static final long serialVersionUID = 1L;


	public CuisineAzTree(String rangeName) {
        super(rangeName, RecipeSource.CUISINEAZ_TREE.code, RecipeSource.CUISINEAZ_TREE.label, Arrays.asList(RecipeSource.RAYONS_CUISINEAZ.paths));
    }
	
}
