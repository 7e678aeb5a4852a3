/*
 * Podcast page that hands its text and the LANGUEETRANGERE category to the PodcastPage
 * constructor.
 */
package unnamed;

import java.io.Serializable;

public final class ForeignLanguage extends PodcastPage implements Serializable
{	private static final long serialVersionUID = 1L;
	public ForeignLanguage(String streams)
	{	super(streams, Category.LANGUEETRANGERE);
	}
}
