/*
 * Creates a podcast link whose only setting is the code string of Category.CHERIEFM.
 */
package unnamed;

import java.io.Serializable;

public final class CherieFmReplayStation extends PodcastLink implements Serializable
{
private static final long serialVersionUID = 1L;

public CherieFmReplayStation()
{
	super(Category.CHERIEFM.code);
}

}
