package unnamed;

import java.io.Serializable;

/**
 * Live page bound to the FRANCEMUSIQUE category.
 */
public final class FranceMusique extends PodcastPage implements Serializable
{
private static final long serialVersionUID = 1L;

public FranceMusique(String station)
{
	// The station string goes to PodcastPage together with the FRANCEMUSIQUE category.
	super(station, Category.FRANCEMUSIQUE);
}

}
