package unnamed;

/**
 * Analyse de la page de l'heure courante
 */
final public class CurrentTimePage
          extends TextSource
{
	private static final long serialVersionUID = 1L;

	private String urlTemplate = "https://time.is/fr?q=%1";

	/**
	 * Règle d'extraction de l'heure
	 */
	private final static HtmlCutter timeRule = new HtmlCutter(
	          new String[]{"</form"},
	          new String[]{"</time>"});

	public CurrentTimePage()
	{
		super(ScriptMode.QUELLEHEURE.code, ScriptMode.QUELLEHEURE.label);
		this.request.setTemplate(this.urlTemplate);
		this.rangeRegistry.copyFrom(timeRule);
	}

	/**
	 * Construit la page résultat à partir des données brutes
	 * @param content Contenu brut de la page
	 * @return Page résultat
	 */
	@Override
	public final String parse(String content)
	{
		if (this.handled)
		{
			return content;
		}

		// The text before "</h1>" holds the time and the text from it onward holds the title; with
		// no marker, the result is empty.
		int pos = content.indexOf("</h1>");

		if (pos == -1)
		{
			return "";
		}

		//Nettoie la balise titre et tout ce qui la suit
		String title = content.substring(pos);
		title = TextUtils.stripAngleBrackets(title);

		//Nettoie le texte qui précède la balise titre
		String currentTime = content.substring(0, pos);
		currentTime = TextUtils.stripAngleBrackets(currentTime);
		pos = currentTime.indexOf(" pour ");

		if (pos != -1)
		{
			// Keeps only the text after " pour " by skipping its 6 characters.
			currentTime = currentTime.substring(pos + 6);
		}

		//Rajoute une espace entre la balise titre et l'heure courante et encadre avec
		//les balises <p> </p>
		return "<p>" + title + " " + currentTime + "</p>";
	}

}
