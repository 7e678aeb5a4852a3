package unnamed;

/**
 * Reached from the radio player of the mobile app (StreamSource's notify link) with the list code,
 * the title and the stream url joined by "!!": the stream goes into the user's radio history, then
 * is played.
 */
public final class RadioPlayerPage extends TextSource {
	private static final long serialVersionUID = 1L;

	public RadioPlayerPage() {
		super(ServiceItem.HISTORIQUE_MOBILE.code, RadioType.HISTORIQUE_RADIO.label + "\n");
		// Holds the STREAM ordinal as text, so reordering ContentType changes this header.
		headers.type = String.valueOf(ContentType.STREAM.ordinal());
		request.ttl = 0;
	}

	@Override
	public final void process() {
		initService();
		// params[1] is the title and params[2] the stream url. The history is written before
		// anything is played.
		new RadioHistory(getClientHost()).addEntry(params[1], params[2]);
		// parse builds the answer from params, not from this content.
		setContent("***** no xml is needed *****");
	}

	@Override
	public final String parse(String content) {
		if (isMobileMode()) {
			return ServiceXmlBuilder.buildPodcastXml(params[1], params[2], params[1]);
		}
		forceRefresh = true;
		return HtmlFragments.audioPlayer(params[2]);
	}
}
