/*
 * TextSource for the GIC endpoint that stores a placeholder as content and answers parse with
 * nearby gic places in paris within 500 metres.
 */
package unnamed;

public final class GicSource extends TextSource
{
	private static final long serialVersionUID = 1L;

	private static String[] places = new String[] {"paris"};

	public GicSource() {
		super(ApiEndpoint.GIC.endpoint, ApiEndpoint.GIC.label + "\n");
		this.request.ttl = 1;
	}

	@Override
	public final void process() {
		initService();
		setContent("***** no xml is needed *****");
	}

	/**
	 * 
	 * @return nearby GIC 
	 */
	@Override
	public final String parse(String contextUrl) {
		int MAX_NEARBY_WHAI = 500;
		ProximityFinder finder = new ProximityFinder("gic", places, MAX_NEARBY_WHAI);
		// params[0] must hold latitude,longitude; without a comma ll[1] throws
		// ArrayIndexOutOfBoundsException.
		String[] ll = params[0].split(",");
		String nearby = finder.findNearby(ll[0], ll[1]);

		return nearby;
	}
}
