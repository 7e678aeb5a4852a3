/*
 * Fetches a Thermomix recipe through a proxy URL template and cleans the page. The constructor
 * installs tag markers, the filterPatterns items as excludes, and an ingredients range ending at
 * the accessories block. parse strips newlines and then removes the duplicated preparation and
 * accessories sections.
 */
package unnamed;

import java.io.Serializable;

public final class ThermomixDetailPage extends TextSource implements Serializable
{
	private static final long serialVersionUID = 1L;
	private String proxyUrl = "http://www.proxy-site.example/locator/proxy.php?url=%1";
	
	private static final String[] markers = 
	{
		"<span class=\"recipe_created_for",
		"<div class=\"global-active preparation-active\"",
		"<span class=\"step-number\"",
		"</span>"
	};		
	private static final HtmlCutter ingredientsPattern = new HtmlCutter
	(
		new String[]{"<div class=\"ingredients"},
		new String[]{"<div class=\"accessories\">"}
	);
	
	private static final TextUtils filterPatterns = new TextUtils
	(
		new String[]
		{
			"<h","#*#*<h",
			"<li","#*<li",
			"&amp;#039;","'",
			"alt=\"Couvercle verrouillé\" />","> couvercle verrouillé ",
			">acheter maintenant<","><",
			"Ajouter à la liste de courses", "",
			"Difficulty","Difficulté"
		}
	);
	
	public ThermomixDetailPage()
	{
		super( RecipeSource.THERMOMIX_DETAIL.code, RecipeSource.THERMOMIX.title+"\n" );
		tagFilter.tags = markers;
		request.setTemplate(proxyUrl);
		excludes.items = filterPatterns.items;
		rangeRegistry.copyFrom(ingredientsPattern);
	}
			
	@Override
	public final String parse(String body)
	{
		// replaceAll takes a regex, and "\\n" matches each newline character.
		body=body.replaceAll("\\n","");
		body=removeDuplicateSection( body,"<h4>La préparation de la recette</h4>");
		return removeDuplicateSection( body,"<h4>Accessoires dont vous avez besoin</h4>");
	}
	
	// drops everything from the first occurrence of the header up to its second one
	private static String removeDuplicateSection(String content, String header)
	{
		int start = content.indexOf(header);
		// Without the header, or with only one occurrence of it, the content comes back unchanged.
		if( start==-1)
			return content;
		// Searching from start+1 finds the next occurrence, and one copy of the header is kept. In
		// "xHyH" with header "H", start 1 and end 3 give "x" + "H" = "xH".
		int end = content.indexOf(header,start+1);
		if( end == -1)
			return content;
		String s = content.substring(0, start);
		s+=content.substring(end);
		return s;
	}
	
	@Override
	public final boolean isSilent()
	{
		return true;
	}	
}
