/*
 * Lists the headings of a medicine leaflet. setParams reduces a full URL to its query string,
 * which fills the template. parse turns each h1 or h2 block into an entry that points to that
 * offset of the page. createStore keys the cache on the specid value.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Analyse de la notice d'un médicamant de la base de données publique du gouvernement "bpm-d"
 */
final public class MedicineLeafletPage
          extends ListPage
{
	private static final long serialVersionUID = 1L;

	private String noticeUrlTemplate = "https://base-donnees-publique.medicaments.gouv.fr/affichageDoc.php?%1&typedoc=N";

	private FilterRules headingRule = new FilterRules(
	          new String[]
	{
		"<h1", "<h2"
	},
	          new String[]
	{
		"</h1>", "</h2>", "</a>"
	});

	public MedicineLeafletPage()
	{
		super(ServiceKind.BPM_DETAIL.code, ServiceKind.BPM_DETAIL_DETAIL.code,
		      ServiceKind.BPM.label);
		this.request.setTemplate(this.noticeUrlTemplate);
		// Under ISO-8859-1 the byte 0x92 decodes to the character U+0092, which parse then turns
		// into an apostrophe.
		this.request.encoding = "iso-8859-1";
		this.linkRegistry.copyFrom(this.headingRule);
		this.result.enabled = false;
	}

	@Override
	public final String parse(String content)
	{
		HtmlLinkExtractor parser = new HtmlLinkExtractor(content, this.linkRegistry, this.request.getTemplate());
		parser.useFullBlock = true;
		parser.allowEmptyHref = true;
		ArrayList<Connection> items = parser.parseLinks();
		int nb = items.size();

		for (int i = 0; i < nb; ++i)
		{
			Connection item = items.get(i);
			String t = TextUtils.stripAngleBrackets(item.block);
			t = t.trim();

			//Remplace l'apostrophe Windows (code 0x92) par une apostrophe.
			String sym = new String("\u0092");
			t = t.replace(sym, "'");

			// Very short texts and headings starting with "Sommaire" or "Base " are skipped, but
			// they still count in nb.
			if (t.length() <= 3 || t.startsWith("Sommaire") || t.startsWith("Base "))
			{
				continue;
			}

			//Ajoute l'entrée au résultat (les doubles exclamations séparent l'url de la page de l'ancre)
			String id = this.getSourceUrl() + "!!" + item.offset;
			this.addEntry(t, id);
		}

		if (nb != 0)
		{
			// The count shown is the number of extracted headings, skipped ones included.
			return this.messageWithCount("msg.page", nb);
		}

		String msg = ".#*<p>Aucune notice disponible pour ce médicament</p>";
		this.result.listName = null;
		return msg;
	}

	@Override
	public final boolean isSilent()
	{
		return true;
	}

	@Override
	public final void setParams(String[] params) throws BadArgumentException
	{
		if (params.length == 1)
		{
			String url = params[0];
			// Keeps what follows the first "?", so "a?b=1" becomes "b=1". With no "?", indexOf
			// gives -1 and the whole string is kept.
			url = url.substring(url.indexOf("?") + 1);
			params[0] = url;
		}

		super.setParams(params);
	}

	@Override
	public final CacheEntry createStore()
	{
		String cod = super.params[0];
		int pos = cod.indexOf("specid");

		if (pos != -1)
		{
			String p2;
			int pos2 = cod.indexOf("&");

			if (pos2 != -1)
			{
				// The offset 7 skips "specid=", so "specid=42&x" gives "42". The "&" is searched
				// from the start of the string.
				p2 = cod.substring(pos + 7, pos2);
			}
			else
			{
				p2 = cod.substring(pos + 7);
			}

			// Leaflet entries live 24 * 7 = 168 units; without a specid, a default entry is used.
			return new CacheEntry(p2, (24 * 7), "servicespublics", "bpm");
		}

		return new CacheEntry();

	}

}
