/*
 * Podcast link bound to the FRANCEINTER category code, with no other behaviour.
 */
package unnamed;

import java.io.Serializable;

public final class FranceInterLink extends PodcastLink implements Serializable
{	private static final long serialVersionUID = 1L;
	public FranceInterLink()
	{	super(Category.FRANCEINTER.code);
	}
}
