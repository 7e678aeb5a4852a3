/*
 * Podcast link fixed to the RUSTICA category code.
 */
package unnamed;

import java.io.Serializable;

public final class RusticaLink extends PodcastLink implements Serializable
{	private static final long serialVersionUID = 1L;
	public RusticaLink()
	{	super(Category.RUSTICA.code);
	}
}
