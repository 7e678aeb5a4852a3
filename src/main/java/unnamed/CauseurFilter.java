/*
 * Configures the shared article source for CAUSEUR with one HtmlCutter built from a main-role
 * marker and a related-row marker.
 */
package unnamed;

import java.io.Serializable;

public final class CauseurFilter extends TextArticleSource implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final HtmlCutter filterRules = new HtmlCutter(
		new String[] { "role=\"main\">" }, 
		new String[] { "<div class=\"td-related-row\">" } );

	public CauseurFilter() {
		super(Publication.CAUSEUR, filterRules );
	}
}
