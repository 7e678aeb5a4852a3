/*
 * Podcast link built from the given text with the SCIENCE category code.
 */
package unnamed;

import java.io.Serializable;

public final class ScienceLink extends PodcastLink implements Serializable
{	private static final long serialVersionUID = 1L;
	public ScienceLink(String text)
	{	super(text, Category.SCIENCE.code);
	}
}
