/*
 * Podcast page that passes its text and the MUSEE category to PodcastPage.
 */
package unnamed;

import java.io.Serializable;

public final class Museum extends PodcastPage implements Serializable
{	private static final long serialVersionUID = 1L;
	public Museum(String text)
	{	super(text, Category.MUSEE);
	}
}
