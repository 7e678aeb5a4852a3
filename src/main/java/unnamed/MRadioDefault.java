package unnamed;

import java.io.Serializable;

/**
 * Replay link keyed by the MRADIO category code.
 */
public final class MRadioDefault extends PodcastLink implements Serializable
{
private static final long serialVersionUID = 1L;

public MRadioDefault()
{
	// Uses the constructor without a mode; only the category code is set.
	super(Category.MRADIO.code);
}

}
