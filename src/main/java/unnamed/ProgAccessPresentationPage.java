package unnamed;

import java.io.Serializable;

/**
 * Analyse de la présentation d'un logiciel du site progaccess.net
 */
final public class ProgAccessPresentationPage
          extends TextSource
          implements Serializable
{
	private static final long serialVersionUID = 1L;

	private String query = "%1";

	/**
	 * Règle d'extraction de la description
	 */
	final private static HtmlCutter descriptionRule = new HtmlCutter(
	          new String[]{"<div id=\"descart"}, new String[]{"</div>"});

	public ProgAccessPresentationPage()
	{
		// Registered under the presentation code, the same code that ProgAccessPage uses for its
		// first block, "1. Présentation".
		super(ScriptMode.PROGACCESS_PRESENTATION.code, ScriptMode.PROGACCESS.label);

		this.request.setTemplate(this.query);
		// Only the description block that starts with the descart div and ends at the next closing
		// div is kept.
		this.rangeRegistry.copyFrom(descriptionRule);
	}

}
