/*
 * TextSource for the PASSAGESONORE endpoint that stores a placeholder as content and answers parse
 * with nearby sound signals.
 */
package unnamed;

public final class PassagesSonoreSource extends TextSource
{
	private static final long serialVersionUID = 1L;

	public PassagesSonoreSource() {
		super(ApiEndpoint.PASSAGESONORE.endpoint, ApiEndpoint.PASSAGESONORE.label + "\n");
		this.request.ttl = 1;
	}

	@Override
	public final void process() {
		initService();
		setContent("***** no xml is needed *****");
	}

	/**
	 * 
	 * @return nearby sound signals 
	 */
	@Override
	public final String parse(String contextUrl) {
		// params[0] is split at commas into latitude and longitude; FeuSonoreFinder limits results
		// to paris, toulouse and meudon within 500 metres.
		String[] ll = params[0].split(",");
		FeuSonoreFinder finder = new FeuSonoreFinder();
		String nearby = finder.findNearby(ll[0], ll[1]);

		return nearby;
	}
}
