package unnamed;

import java.io.Serializable;

/**
 * Replay link keyed by the FRANCEMUSIQUE category code.
 */
public final class FranceMusiqueDefault extends PodcastLink implements Serializable
{
private static final long serialVersionUID = 1L;

public FranceMusiqueDefault()
{
	// As in DalvevoAction, only the category code keys the link.
	super(Category.FRANCEMUSIQUE.code);
}

}
