package unnamed;

/**
 * Analyse de l'index des tarifs postaux International du site tarifs-postaux.fr
 */
final public class InternationalTariffPage
          extends TocPage
{
	private static final long serialVersionUID = 1L;

	//Balises pour le parsing de la section "Accés rapide"
	final private static String[] quickAccessMarkers = new String[]{"Accès rapide :", "</section>"};

	public InternationalTariffPage()
	{
		super(ScriptMode.TARIFSPOSTAUXINTERNATIONAL.code, ScriptMode.TARIFSPOSTAUXINTERNATIONAL.label,
		      "http://tarifs-postaux.fr/international.htm");
		this.headers.type = String.valueOf(ContentType.LIST_CUSTOM.ordinal());
		this.tagFilter.tags = quickAccessMarkers;
	}

	@Override
	public final CacheEntry createStore()
	{
		// Store key "tpi" is shared with the International detail page.
		return new CacheEntry("tpi", 120, "quotidien", "poste");
	}
}
