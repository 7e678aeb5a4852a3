package unnamed;

import java.io.Serializable;

/**
 * Replay link keyed by the DALVEVO category code.
 */
public final class DalvevoAction extends PodcastLink implements Serializable
{
private static final long serialVersionUID = 1L;

public DalvevoAction()
{
	// Only the DALVEVO category code keys the link; nothing else is set.
	super(Category.DALVEVO.code);
}

}
