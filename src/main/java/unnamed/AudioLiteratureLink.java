/*
 * Podcast link whose only setting is the LITTERATUREAUDIO category code, passed to the parent
 * constructor.
 */
package unnamed;

import java.io.Serializable;

public final class AudioLiteratureLink extends PodcastLink implements Serializable
{	private static final long serialVersionUID = 1L;
	public AudioLiteratureLink()
	{	super(Category.LITTERATUREAUDIO.code);
	}
}
