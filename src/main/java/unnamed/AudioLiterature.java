/*
 * Podcast page that passes its text and the LITTERATUREAUDIO category to the PodcastPage
 * constructor and adds nothing else.
 */
package unnamed;

import java.io.Serializable;

public final class AudioLiterature extends PodcastPage implements Serializable
{	private static final long serialVersionUID = 1L;
	public AudioLiterature(String litterature)
	{	super(litterature, Category.LITTERATUREAUDIO);
	}
}
