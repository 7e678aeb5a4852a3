package unnamed;

/**
 * Starts the mobile's walking navigation; the single value holds "start lat,start lng,end lat,end
 * lng".
 */
public final class NavigationPage extends BaseTextSource {
	private static final long serialVersionUID = 1L;

	public NavigationPage() {
		super(MenuItem.NAVIGATION.code, MenuItem.NAVIGATION.label);
		request.ttl = 1;
	}

	@Override
	public final String parse(String body) {
		// Needs four values split on commas, e.g. "48.85,2.35,48.86,2.29"; fewer throws
		// ArrayIndexOutOfBoundsException.
		String[] points = params[0].split(",");
		return ServiceXmlBuilder.buildNavigationXml(points[0], points[1], points[2], points[3]);
	}
}
