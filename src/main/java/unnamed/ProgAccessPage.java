package unnamed;

import java.util.ArrayList;

/**
 * Analyse de la page de détail d'un logiciel du site progaccess.net
 */
final public class ProgAccessPage
          extends ListPage
{
	private static final long serialVersionUID = 1L;

	private String query = "%1";

	/**
	 * Règle d'extraction de lien
	 */
	private static final FilterRules linkRule = new FilterRules(
	          new String[]{"<a "},
	          new String[]{"</a>"});

	private String pageTitle = "Accéder à la page sur le site.";

	/**
	 * Balises de début du(des) tableau(x)
	 */
	final private static String[] tableStartTags = new String[]{"<table"};

	/**
	 * Balises de fin du(des) tableau(x)
	 */
	final private static String[] tableEndTags = new String[]{"</table>"};

	public ProgAccessPage()
	{
		super(ScriptMode.PROGACCESS_DETAIL.code, Category.PCDOWNLOAD.code, ScriptMode.PROGACCESS.label);

		this.request.setTemplate(this.query);
		this.rangeRegistry.addMarkers(tableStartTags, tableEndTags);
		this.linkRegistry.copyFrom(linkRule);
	}

	/**
	 * Construit la page résultat à partir des données brutes
	 * @param content Contenu brut de la page
	 * @return Page résultat
	 */
	@Override
	public final String parse(String content)
	{
		//Récupère la liste des liens sur le site progaccess.
		HtmlLinkExtractor parser = new HtmlLinkExtractor(content, this.linkRegistry, this.request.getTemplate());
		// keepText makes the parser keep the link text, which becomes the title of each download
		// entry.
		parser.useFullBlock = true;
		ArrayList<Connection> items = parser.parseLinks();

		String baseUrl = "https://www.progaccess.net";

		//Bloc pour la présentation du logiciel
		this.addEntryWithType("1. Présentation",
		              this.getSourceUrl(),
		              "",
		              ScriptMode.PROGACCESS_PRESENTATION.code);

		//Bloc pour télécharger le logiciel
		for (int i = 0; i < items.size(); ++i)
		{
			//Amorce la chaine de l'intitulé
			Connection item = items.get(i);
			// Entries are numbered from 2 because the presentation block above takes number 1; the
			// closing entry then takes items.size() + 2, e.g. 3 links give 2, 3, 4 and then 5.
			String t = String.valueOf(i + 2) + ". Télécharger ";
			t += item.title;

			//Amorce l'url
			String url = baseUrl + item.url.trim();

			//Modifie l'url et optient un lien direct vers le logiciel
			url = url.replace("r?p", "r.php?p");
			// Every download link carries this key parameter, appended after the rewrite so it
			// always comes last in the query.
			url += "&key=toolbox.example";
			System.out.println(url);

			//Ajoute l'entrée au résultat
			this.addTypedEntry(t, url, "d");
		}

		//Bloc pour "Accéder à la page sur le site"
		this.addEntryWithType(String.valueOf(items.size() + 2) + ". Accéder à la page " + this.pageTitle,
		              this.getSourceUrl(),
		              "v",
		              "gsd");

		return this.renderOutput(this.pageTitle);
	}

	/**
	 * Extrait le titre de la page
	 * @param content Contenu brut
	 * @return Chaîne vide
	 */
	@Override
	public final String parseContent(StringBuffer content)
	{
		// Stores the page title as a side effect and always returns an empty string, whether or
		// not the title tags are found.
		int start = content.indexOf("<title>");

		if (start == -1)
		{
			return "";
		}

		int end = content.indexOf("</title>", start);

		if (end == -1)
		{
			return "";
		}

		// The kept title is the text between "<title>" and "</title>".
		this.pageTitle = content.substring(start + "<title>".length(), end);

		return "";
	}

	@Override
	public final boolean isSilent()
	{
		return true;
	}

	@Override
	public final String getUserAgent()
	{
		return "toolbox.example";
	}
}
