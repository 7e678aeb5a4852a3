/*
 * Podcast link fixed to the LANGUEETRANGERE category code, given to PodcastLink at construction.
 */
package unnamed;

import java.io.Serializable;

public final class ForeignLanguageLink extends PodcastLink implements Serializable
{	private static final long serialVersionUID = 1L;
	public ForeignLanguageLink()
	{	super(Category.LANGUEETRANGERE.code);
	}
}
