/*
 * Creates a podcast link that is keyed only by the code of Category.FRANCECULTURE.
 */
package unnamed;

import java.io.Serializable;

public final class FranceCultureReplayStation extends PodcastLink implements Serializable
{
private static final long serialVersionUID = 1L;

public FranceCultureReplayStation()
{
	super(Category.FRANCECULTURE.code);
}

}
