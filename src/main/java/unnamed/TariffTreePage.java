/*
 * Presents the postal tariff home as a fixed tree with no URL template. Its parameters alternate
 * an index code with the label of the France, International and Colissimo sections.
 */
package unnamed;

import java.util.Arrays;

/**
 * Analyse de la page d'accueil du site tarifs-postaux.fr
 */
final public class TariffTreePage
          extends TextSource
{
	private static final long serialVersionUID = 1L;

	//Arbre des index
	private String[] sectionCodes = new String[]{"0", ScriptMode.TARIFSPOSTAUXFRANCE.label,
	                                             "1", ScriptMode.TARIFSPOSTAUXINTERNATIONAL.label,
	                                             "2", ScriptMode.TARIFSPOSTAUXCOLISSIMO.label
	                                            };

	public TariffTreePage()
	{
		this.headers.title = ScriptMode.TARIFSPOSTAUXTREE.code;
		this.request.setTemplate("");
		this.request.params = Arrays.asList(this.sectionCodes);
	}

}
