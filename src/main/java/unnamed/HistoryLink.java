/*
 * Podcast link built from the given text, with the HISTOIRE code followed by "d" as its category.
 */
package unnamed;

import java.io.Serializable;

public final class HistoryLink extends PodcastLink implements Serializable
{	private static final long serialVersionUID = 1L;
	public HistoryLink(String streams)
	{	super(streams, Category.HISTOIRE.code + "d");
	}
}
