/*
 * Podcast link built from the given text with the PCADD_DETAIL category code.
 */
package unnamed;

import java.io.Serializable;

public final class PodcastAddDetail extends PodcastLink implements Serializable
{	private static final long serialVersionUID = 1L;
	public PodcastAddDetail(String addResult)
	{	super(addResult, Category.PCADD_DETAIL.code);
	}
}
