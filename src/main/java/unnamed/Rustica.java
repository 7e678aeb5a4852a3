/*
 * Podcast page that passes its text and the RUSTICA category to PodcastPage.
 */
package unnamed;

import java.io.Serializable;

public final class Rustica extends PodcastPage implements Serializable
{	private static final long serialVersionUID = 1L;
	public Rustica(String streams)
	{	super(streams, Category.RUSTICA);
	}
}
