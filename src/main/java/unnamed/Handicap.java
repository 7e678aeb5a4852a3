/*
 * Podcast page for the HANDICAP category that overrides allowsMarkup to report markup as not
 * allowed.
 */
package unnamed;

import java.io.Serializable;

public final class Handicap extends PodcastPage implements Serializable
{	private static final long serialVersionUID = 1L;
	public Handicap(String handicap)
	{	super(handicap, Category.HANDICAP);
	}
	@Override
	public final boolean allowsMarkup()
	{	return false;
	}
}
