/*
 * Builds the store's category tree page from the script argument, tree code, title and the
 * category table as a list.
 */
package unnamed;

import java.util.Arrays;

public final class FnacTree extends TreePage {
	private static final long serialVersionUID = 1L;

	public FnacTree(String script) {
		super(script, SiteId.FNAC_TREE.code, SiteId.FNAC_TREE.title,
				Arrays.asList(SiteId.RAYONS_FNAC.entries));
	}
}
