/*
 * Lists each announcement with its current state, then the shake entry, all carrying the position
 * from params; each announcement's parameter appends its index, which the value page reads as
 * params[2].
 */
package unnamed;

/**
 * Guidance options for the position in params (latitude, longitude): each announcement with its
 * state, then the shake settings.
 */
public final class AideGuidageOptionsPage extends NoXmlPage {
	private static final long serialVersionUID = 1L;

	public AideGuidageOptionsPage() {
		super(MenuItem.AIDEGUIDAGE_OPTIONS.code, MenuItem.AIDEGUIDAGE_OPTIONS_VALUE.code,
				MenuItem.AIDEGUIDAGE_OPTIONS.label);
		request.ttl = 2;
	}

	@Override
	public final String parse(String body) {
		String position = params[0] + "!!" + params[1];
		ToggleSetting settings = new ToggleSetting(getClientHost());
		for (int i = 0; i < AllAnnouncementsPage.KEYS.length; i++) {
			String state = getMessage(AllAnnouncementsPage.isAnnounced(settings, i) ? "on" : "off");
			// For example, position "48.8!!2.3" and i = 1 give "48.8!!2.3!!1" for the next-street
			// announcement.
			addEntry(state + ". " + AllAnnouncementsPage.LABELS[i], position + "!!" + i);
		}
		addEntryWithType(MenuItem.SHAKE_OPTION.label, position + "!!0", "", MenuItem.SHAKE_OPTION.code);
		return renderOutput(MenuItem.AIDEGUIDAGE_OPTIONS.label);
	}
}
