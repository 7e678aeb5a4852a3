package unnamed;

/**
 * Where am I: the announcements of AllAnnouncementsPage for the position in params (latitude,
 * longitude), with the mobile refresh button so that they can be repeated.
 */
public final class OuSuisJePage extends BaseTextSource {
	private static final long serialVersionUID = 1L;

	public OuSuisJePage() {
		super(MenuItem.AIDEGUIDAGE_OUSUISJE.code, MenuItem.AIDEGUIDAGE_OUSUISJE.label);
		request.ttl = 2;
	}

	@Override
	public final String parse(String body) {
		// params[0] is the latitude and params[1] the longitude; fewer than two throws.
		return AllAnnouncementsPage.announce(params[0], params[1], getClientHost());
	}

	@Override
	public final boolean isStreamedFlag() {
		return true;
	}
}
