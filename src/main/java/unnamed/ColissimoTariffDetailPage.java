package unnamed;

/**
 * Analyse d'un tarif courant ou archivé d'un service Colissimo du site tarifs-postaux.fr
 */
final public class ColissimoTariffDetailPage
          extends SectionPage
{

	private static final long serialVersionUID = 1L;

	//Balises pour le parsing de la section "Accés rapide"
	final private static String[] quickAccessMarkers = new String[]{"Accès rapide :", "</section>"};

	public ColissimoTariffDetailPage()
	{
		super(ScriptMode.TARIFSPOSTAUXCOLISSIMO_DETAIL.code, ScriptMode.TARIFSPOSTAUXCOLISSIMO.label);
		// Uses the same "Accès rapide" markers as the Colissimo index page.
		this.tagFilter.tags = quickAccessMarkers;
	}

	@Override
	public final CacheEntry createStore()
	{
		// Same store key, "tpc", as ColissimoTariffPage.
		return new CacheEntry("tpc", 120, "quotidien", "poste");
	}

}
