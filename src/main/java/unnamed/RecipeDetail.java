/*
 * Renders recipe fields read with findEntryValue as HTML snippets for steps, ingredients and
 * timings.
 */
package unnamed;

public final class RecipeDetail extends JsonLdRecipePage {
	
	private static final long serialVersionUID = 1L;


	public RecipeDetail() {
		super(RecipeSource.CUISINEAZ_DETAIL_DETAIL.code, RecipeSource.CUISINEAZ.label);
	}
	
	@Override
	public String getStepsHtml() {
		String node = findEntryValue("recipeInstructions");
		// Splitting on ".," drops the period ending each step except the last: "Cut.,Cook." gives
		// "1. Cut" and "2. Cook.".
		String[] steps = node.split("\\.,");
		String stepsHtml = "";
		int stepNo = 1;
		for (int i=0; i<steps.length; i++) {
			stepsHtml += "\n<p>"+stepNo+++". "+steps[i]+"</p>";
		}
		return stepsHtml;
	}
	
	@Override
	public String getIngredientsHtml() {
		String node = findEntryValue("recipeIngredient");
		String quantity = findEntryValue("recipeYield");
		// Every comma starts a new list item, so "2 eggs,salt" gives two items.
		String[] steps = node.split(",");
		String html = "<p>Ingrédients pour "+quantity+"</p>\n<ul>";
		for (int i=0; i<steps.length; i++) {
			html += "\n<li>"+steps[i]+"</li>";
		}
		html += "</ul>";
		return html;
	}
	
	@Override
	public String getPreparationHtml() {
		String preparationTime = findEntryValue("prepTime");
		String cookTime = findEntryValue("cookTime");
		String totalTime = findEntryValue("totalTime");
		// Values are inserted as found, with no reformatting of the duration text.
		String html = "\n<p>Temps de préparation : "+preparationTime+"</p>\n<p>Temps de cuisson : "+cookTime+"</p>\n<p>Temps total : "+totalTime+"</p>";
		return html;
	}

}
