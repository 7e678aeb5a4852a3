package unnamed;

import java.io.Serializable;

/**
 * Replay link keyed by the RADIONOTREDAME category code.
 */
public final class RadioNotreDameDefault extends PodcastLink implements Serializable
{
private static final long serialVersionUID = 1L;

public RadioNotreDameDefault()
{
	super(Category.RADIONOTREDAME.code);
}

}
