package unnamed;

import java.io.Serializable;

/**
 * Live page bound to the RADIONOTREDAME category.
 */
public final class RadioNotreDame extends PodcastPage implements Serializable
{
private static final long serialVersionUID = 1L;

public RadioNotreDame(String station)
{
	super(station, Category.RADIONOTREDAME);
}

}
