/*
 * TextSource for the TAXI endpoint whose parse lists up to ten distinct taxi places within 10000
 * metres, nearest first, for paris only.
 */
package unnamed;

/**
 * when called, the taxi list sorted by distance
 */
public final class TaxiSource extends TextSource 
{
	private static final long serialVersionUID = 1L;

	private static String[] places = new String[] {"paris"};

	public TaxiSource() {
		super(ApiEndpoint.TAXI.endpoint, ApiEndpoint.TAXI.label + "\n");
		this.request.ttl = 1;
	}

	@Override
	public final void process() {
		initService();
		setContent("***** no xml is needed *****");
	}

	/**
	 * 
	 * @return nearby taxis 
	 */
	@Override
	public final String parse(String contextUrl) {
		// The radius is in metres, since distances are computed in metres; outside paris,
		// findNearby returns the localized city-list message.
		ProximityFinder finder = new ProximityFinder("taxi", places, 10000);
		String[] ll = params[0].split(",");
		String nearby = finder.findNearby(ll[0], ll[1]);

		return nearby;
	}
}
