package unnamed;

/**
 * Analyse d'un tarif courant ou archivé d'un service International du site tarifs-postaux.fr
 */
final public class InternationalTariffDetailPage
          extends SectionPage
{

	private static final long serialVersionUID = 1L;

	//Balises pour le parsing de la section "Accés rapide"
	final private static String[] quickAccessMarkers = new String[]{"Accès rapide :", "</section>"};

	public InternationalTariffDetailPage()
	{
		super(ScriptMode.TARIFSPOSTAUXINTERNATIONAL_DETAIL.code, ScriptMode.TARIFSPOSTAUXINTERNATIONAL.label);
		// Uses the same markers as the International index page.
		this.tagFilter.tags = quickAccessMarkers;
	}

	@Override
	public final CacheEntry createStore()
	{
		// Same store key, "tpi", as InternationalTariffPage.
		return new CacheEntry("tpi", 120, "quotidien", "poste");
	}

}
