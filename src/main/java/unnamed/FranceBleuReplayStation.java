/*
 * Creates a podcast link that is keyed only by the code of Category.FRANCEBLEU.
 */
package unnamed;

import java.io.Serializable;

public final class FranceBleuReplayStation extends PodcastLink implements Serializable
{
private static final long serialVersionUID = 1L;

public FranceBleuReplayStation() 
{
	super(Category.FRANCEBLEU.code);
}

}
