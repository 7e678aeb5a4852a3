package unnamed;

/**
 * Configures RecipeDetailPage with the Marmiton detail codes, the detail title and the Marmiton
 * list code.
 */
public final class MarmitonDetailPage extends RecipeDetailPage 
{
	private static final long serialVersionUID = 1L;

	public MarmitonDetailPage()
	{
		super(	RecipeSource.MARMITON_DETAIL.code, RecipeSource.MARMITON_DETAIL_DETAIL.code, RecipeSource.MARMITON_DETAIL.title, RecipeSource.MARMITON.code );
	}
}
