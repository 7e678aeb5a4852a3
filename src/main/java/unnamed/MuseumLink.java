/*
 * Podcast link fixed to the MUSEE category code.
 */
package unnamed;

import java.io.Serializable;

public final class MuseumLink extends PodcastLink implements Serializable
{	private static final long serialVersionUID = 1L;
	public MuseumLink()
	{	super(Category.MUSEE.code);
	}
}
