/*
 * Podcast link built from the given text with the PCDOWNLOAD category code.
 */
package unnamed;

import java.io.Serializable;

public final class PodcastDownload extends PodcastLink implements Serializable
{	private static final long serialVersionUID = 1L;
	public PodcastDownload(String result)
	{	super(result, Category.PCDOWNLOAD.code);
	}
}
