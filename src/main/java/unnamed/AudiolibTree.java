/*
 * Builds the category tree page from the cache path, the tree code and title, and the category
 * table as a list.
 */
package unnamed;

import java.util.Arrays;

public final class AudiolibTree extends TreePage {
	private static final long serialVersionUID = 1L;

	public AudiolibTree(String cachePath) {
		super(cachePath, SiteId.AUDIOLIB_TREE.code, SiteId.AUDIOLIB_TREE.title,
				Arrays.asList(SiteId.RAYONS_AUDIOLIB.entries));
	}
}
