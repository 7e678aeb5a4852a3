/*
 * PodcastPage for the VOYAGE category that loads the category on construction, allows no markup
 * and stores into a fresh CacheEntry.
 */
package unnamed;

import java.io.Serializable;

public final class VoyageSource extends PodcastPage implements Serializable
{
	private static final long serialVersionUID = 1L;

	public VoyageSource(String tplName) {
		super(tplName);
		this.loadCategory(Category.VOYAGE);
	}

	@Override
	public final boolean allowsMarkup() {
		return false;
	}

	@Override
	public final CacheEntry createStore() {
		return new CacheEntry();
	}
}
