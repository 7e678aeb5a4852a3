package unnamed;

import java.io.Serializable;

/**
 * Live page bound to the MRADIO category.
 */
public final class MRadio extends PodcastPage implements Serializable
{
private static final long serialVersionUID = 1L;

public MRadio(String station)
{
	// The station is passed through; only the category is fixed here.
	super(station, Category.MRADIO);
}

}
