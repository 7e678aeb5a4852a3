package unnamed;

/**
 * Analyse de l'index des tarifs postaux France du site tarifs-postaux.fr
 */
final public class FranceTariffPage
          extends TocPage
{
	private static final long serialVersionUID = 1L;

	//Balises pour le parsing de la section "Accés rapide"
	final private static String[] quickAccessMarkers = new String[]{"Accès rapide :", "</section>"};

	public FranceTariffPage()
	{
		super(ScriptMode.TARIFSPOSTAUXFRANCE.code, ScriptMode.TARIFSPOSTAUXFRANCE.label,
		      "https://tarifs-postaux.fr");
		// The list type is stored as the ordinal of LIST_CUSTOM written as text.
		this.headers.type = String.valueOf(ContentType.LIST_CUSTOM.ordinal());
		this.tagFilter.tags = quickAccessMarkers;
	}

	@Override
	public final CacheEntry createStore()
	{
		// Store key "tpf" is shared with the France detail page.
		return new CacheEntry("tpf", 120, "quotidien", "poste");
	}
}
