package unnamed;

/**
 * Removes the entry named in params from the user's passage history (protect/user/passage/<id>.txt),
 * then goes back to the history.
 */
public final class PassageRemovePage extends BaseTextSource {
	private static final long serialVersionUID = 1L;

	public PassageRemovePage() {
		super(ServiceItem.HISTORIQUE_PASSAGE_REMOVE.code, ServiceItem.HISTORIQUE_PASSAGE_REMOVE.title);
		request.ttl = 1;
	}

	@Override
	public final String parse(String body) {
		String entry = params[0];
		String info = getMessage("historique.notfound");
		// When removeEntry returns false, the not-found message is kept.
		if (new PassageHistory(getClientHost()).removeEntry(entry)) {
			info = entry + " a \u00e9t\u00e9 retir\u00e9 de l'historique";
		}
		// The continue page leads back to the passage history.
		return new ServiceXmlBuilder().buildContinuePage(info, ServiceItem.HISTORIQUE_PASSAGE_REMOVE.title,
				ApiEndpoint.HISTORIQUE_PASSAGE.code + "/0");
	}
}
