/*
 * Sets up the medicine search list over the public database. The request targets the result URL
 * with fixed form arguments. Links are cut between "<a" and "</a>", with "aide.php" passed as the
 * rule's fourth array. Only the zone from the results table start to the right navigation bar is
 * searched.
 */
package unnamed;

/**
 * Analyse de la page principale de la base publique du gouvernement sur les médicaments "bpm"
 */
final public class MedicineLeafletListPage
          extends ListPage
{
	private static final long serialVersionUID = 1L;

	private String resultUrl = "https://base-donnees-publique.medicaments.gouv.fr/index.php#result";

	private String[] queryParams = new String[]{"page=1", "affliste=0", "affNumero=0", "isAlphabet=0", "inClauseSubst=0",
	                                            "typeRecherche=0", "nomSubstances=", "choixRecherche=medicament", "txtCaracteres"};

	private FilterRules linkRule = new FilterRules(
	          new String[]
	{
		"<a"
	},
	          new String[]
	{
		"</a>"
	},
	          null,
	          new String[]
	{
		"aide.php"
	});

	/**
	 * Balise de début du tableau
	 */
	private static final String[] tableStartMarkers = new String[]{"<table summary=\"Liste des"};

	/**
	 * Balise de fin du tableau
	 */
	private static final String[] navBarMarkers = new String[]{"<div class=\"navBarDroite"};

	public MedicineLeafletListPage()
	{
		// The detail code is the list code with "d" appended.
		super(ServiceKind.BPM.code, ServiceKind.BPM.code + "d", ServiceKind.BPM.label);
		this.request.setTemplate(this.resultUrl);
		this.request.name = "1";
		this.request.setArgs(this.queryParams);
		this.request.ttl = 1;
		this.linkRegistry.copyFrom(this.linkRule);
		this.linkRegistry.strict = true;
		this.rangeRegistry.addMarkers(tableStartMarkers, navBarMarkers);
	}

	@Override
	public final boolean isSilent()
	{
		return true;
	}

}
