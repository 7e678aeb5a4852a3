package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Analyse de la page principale du site lannuaire.service-public.fr
 */
final public class PublicDirectoryPage
          extends ListPage
          implements Serializable
{
	private static final long serialVersionUID = 1L;

	//URL de recherche
	private String searchUrlTemplate = "https://lannuaire.service-public.fr/recherche?whoWhat=%1&where=%2";

	/**
	 * Règle d'extraction des adresses
	 */
	private FilterRules linkRule = new FilterRules(
	          new String[]
	{
		"<a "
	},
	          new String[]
	{
		"</a>"
	});

	//Balise de début de la zone (titre)
	final private static String[] h1Tags = new String[]{"<h1"};

	//Balise de fin de la zone (liste)
	final private static String[] ulEndTags = new String[]{"</ul>"};

	public PublicDirectoryPage()
	{
		super(ServiceKind.ANNUAIRE.code, ServiceKind.ANNUAIRE_DETAIL.code, ServiceKind.ANNUAIRE.label);
		this.linkRegistry.copyFrom(this.linkRule);
		this.request.setTemplate(this.searchUrlTemplate);
		// "%1" fills whoWhat and "%2" fills where in the search URL.
		this.request.setArgs(new String[]
		{
			"%1", "%2"
		});
		this.request.ttl = 2;
		this.rangeRegistry.addMarkers(h1Tags, ulEndTags);
		this.request.cached = true;
	}

	@Override
	public final String parse(String content)
	{
		// The site's "Aucun" marker means no match, so the result text and options are turned off
		// before returning.
		if (content.indexOf("Aucun</span>") != -1)
		{
			String m = "<p>Aucun résultat</p>";
			this.result.listName = null;
			this.result.enabled = false;
			return m;
		}

		//Récupère la liste des liens dans la page
		HtmlLinkExtractor parser = new HtmlLinkExtractor(content, this.linkRegistry, this.request.getTemplate());
		ArrayList<Connection> items = parser.parseLinks();
		// At most the first 10 links are listed.
		int nb = Math.min(items.size(), 10);

		for (int i = 0; i < nb; ++i)
		{
			//Amorce la chaine de l'intitulé
			Connection item = items.get(i);
			String t = item.title;

			//Retire le début de l'intitulé jusqu'à la chaine ".fr "
			int p = t.indexOf(".fr ");

			if (p != -1)
			{
				// Drops everything up to and including ".fr " (4 characters) from the title.
				t = t.substring(p + 4);
			}

			//Amorce l'url
			String url = item.url.trim();

			//Ajoute l'entrée au résultat
			this.addEntry(String.valueOf(i + 1) + " " + t, url);
		}

		// This is checked after the loop, but with nb at 0 the loop adds nothing, so only the
		// not-found message goes out.
		if (nb == 0)
		{
			this.result.listName = null;
			this.result.enabled = false;
			return this.getMessage("msg.error.notfound");
		}

		return this.messageWithCount("msg.list.result", nb);
	}

	@Override
	public final boolean isSilent()
	{
		return true;
	}
}
