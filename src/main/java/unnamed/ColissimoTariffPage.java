package unnamed;

/**
 * Analyse des index des tarifs postaux Colissimo du site tarifs-postaux.fr
 */
final public class ColissimoTariffPage
          extends TocPage
{
	private static final long serialVersionUID = 1L;

	//Balises pour le parsing de la section "Accés rapide"
	final private static String[] quickAccessMarkers = new String[]{"Accès rapide :", "</section>"};

	public ColissimoTariffPage()
	{
		super(ScriptMode.TARIFSPOSTAUXCOLISSIMO.code, ScriptMode.TARIFSPOSTAUXCOLISSIMO.label,
		      "https://tarifs-postaux.fr/tarif-colissimo.htm");
		// The list type is stored as the ordinal of LIST_CUSTOM written as text.
		this.headers.type = String.valueOf(ContentType.LIST_CUSTOM.ordinal());
		// Sections are cut between "Accès rapide :" and the following "</section>".
		this.tagFilter.tags = quickAccessMarkers;
	}

	@Override
	public final CacheEntry createStore()
	{
		// Cached under "tpc" with 120, the same key as the Colissimo detail page, so both share
		// one store.
		return new CacheEntry("tpc", 120, "quotidien", "poste");
	}

}
