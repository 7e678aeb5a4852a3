/*
 * Article source for CERVEAUPSYCHO whose static HtmlCutter gets one h1 marker in its first array
 * and two strings in its second.
 */
package unnamed;

import java.io.Serializable;

public final class CerveauPsychoFilter extends TextArticleSource implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final HtmlCutter rules = new HtmlCutter(
		new String[] { "<h1" }, 
		new String[] { "!Sur le m", "<article" } );

	public CerveauPsychoFilter() {
		super(Publication.CERVEAUPSYCHO, rules );
	}
}
