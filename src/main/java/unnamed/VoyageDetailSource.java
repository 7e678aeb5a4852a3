/*
 * PodcastLink built from a template name and the VOYAGE category slug with a trailing "d".
 */
package unnamed;

import java.io.Serializable;

public final class VoyageDetailSource extends PodcastLink implements Serializable
{
	private static final long serialVersionUID = 1L;

	public VoyageDetailSource(String tplName) {
		super(tplName, Category.VOYAGE.slug + "d");
	}
}
