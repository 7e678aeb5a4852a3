/*
 * Podcast link bound to the FRANCEINFO category code, with no other behaviour.
 */
package unnamed;

import java.io.Serializable;

public final class FranceInfoLink extends PodcastLink implements Serializable
{	private static final long serialVersionUID = 1L;
	public FranceInfoLink()
	{	super(Category.FRANCEINFO.code);
	}
}
