package unnamed;

/**
 * Renders a recipe's steps, ingredients and times as HTML from the entry list held by the
 * JsonLdRecipePage base.
 */
public final class MarmitonJsonDetailPage extends JsonLdRecipePage 
{
	private static final long serialVersionUID = 1L;
	
	public MarmitonJsonDetailPage()
	{
		super(RecipeSource.MARMITON_DETAIL_DETAIL.code, RecipeSource.MARMITON.title );
	}
	
	@Override
	public final String getStepsHtml()
	{
		String s="";
		int n=1;
		for(int i=0;i< recipeEntries.size();i++)
		{
			String title = recipeEntries.get( i );
			// The value entry follows its step marker, so i is advanced past it. Only values
			// starting with "text" become numbered paragraphs, e.g. the first gives "<p>1.
			// ...</p>".
			if( title.equals("@type|||HowToStep") )
			{
				String value = recipeEntries.get( ++i );
				if( value.startsWith("text") )
				{
					value = formatEntryValue(value);
					s+="\n<p>";
					s+=n++;
					s+=". ";
					s+=value;
					s+="</p>";
				}
			}
		}
		return s;	
	}

	@Override
	public final String getIngredientsHtml()
	{
		String ingredients = findEntryValue("recipeIngredient");
		String qty = findEntryValue("recipeYield");
		
		// Ingredients are split on commas, so an ingredient whose text holds a comma becomes two
		// list items.
		String[] ings = ingredients.split(",");
		String s = "<p>Ingrédients pour " + qty + "</p>\n<ul>";
		for(int i=0;i<ings.length;i++)
			s+="\n<li>"+ings[i]+"</li>";
		s += "</ul>";
		return s;
	}

	@Override
	public final String getPreparationHtml()
	{
		String preparationMarker = "prepTime";
		String cookMarker = "cookTime";
		String totTime = "totalTime";
		
		// Each time is printed exactly as findEntryValue returns it.
		String s ="\n<p>Temps de préparation : "+findEntryValue(preparationMarker) + "</p>";
				  s +="\n<p>Temps de cuisson : "+findEntryValue(cookMarker) + "</p>";
				  s+="\n<p>Temps total : "+findEntryValue(totTime) + "</p>";
		return s;
	}
}
