package unnamed;

/**
 * Analyse d'un tarif courant ou archivé d'un service France du site tarifs-postaux.fr
 */
final public class FranceTariffDetailPage
          extends SectionPage
{

	private static final long serialVersionUID = 1L;

	//Balises pour le parsing de la section "Accés rapide"
	final private static String[] quickAccessMarkers = new String[]{"Accès rapide :", "</section>"};

	public FranceTariffDetailPage()
	{
		super(ScriptMode.TARIFSPOSTAUXFRANCE_DETAIL.code, ScriptMode.TARIFSPOSTAUXFRANCE.label);
		// Uses the same section markers as the France index page.
		this.tagFilter.tags = quickAccessMarkers;
	}

	@Override
	public final CacheEntry createStore()
	{
		// Same store key, "tpf", as FranceTariffPage.
		return new CacheEntry("tpf", 120, "quotidien", "poste");
	}

}
