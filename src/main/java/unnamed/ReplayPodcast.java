package unnamed;

/**
 * The programme of one day of a station, read from the station's programme API; the date
 * (DatedPodcast's link) fills %1 of the address.
 */
public abstract class ReplayPodcast extends ReplayItem
{
	private static final long serialVersionUID = 1L;

	public ReplayPodcast(String code, String detailCode, String label, String url)
	{
		super(code, detailCode, label);
		// The template should keep the %1 that the date fills.
		this.request.setTemplate(url);
	}
}
