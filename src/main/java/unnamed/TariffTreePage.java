package unnamed;

import java.util.Arrays;

/**
 * Analyse de la page d'accueil du site tarifs-postaux.fr
 */
final public class TariffTreePage
          extends BaseIndexer
{
	private static final long serialVersionUID = 1L;

	//Arbre des index
	private String[] sectionCodes = new String[]{"0", ToolSource.TARIFSPOSTAUXFRANCE.label,
	                                             "1", ToolSource.TARIFSPOSTAUXINTERNATIONAL.label,
	                                             "2", ToolSource.TARIFSPOSTAUXCOLISSIMO.label
	                                            };

	public TariffTreePage()
	{
		this.properties.code = ToolSource.TARIFSPOSTAUXTREE.code;
		this.urlConfig.setTemplate("");
		// The fixed value list stands in for any URL, since the template is empty.
		this.urlConfig.values = Arrays.asList(this.sectionCodes);
	}

}
