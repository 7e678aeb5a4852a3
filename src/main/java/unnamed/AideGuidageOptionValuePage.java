/*
 * Flips one stored announcement: any stored state other than "off" becomes "off", and "off"
 * becomes "on". The continue page names the new state and links back to the options, with the
 * position encoded as one id.
 */
package unnamed;

/**
 * Switches one announcement (params: latitude, longitude, option index) on or off, then goes back
 * to the options.
 */
public final class AideGuidageOptionValuePage extends BaseTextSource {
	private static final long serialVersionUID = 1L;

	public AideGuidageOptionValuePage() {
		super(MenuItem.AIDEGUIDAGE_OPTIONS_VALUE.code, MenuItem.AIDEGUIDAGE_OPTIONS_VALUE.label);
		request.ttl = 3;
	}

	@Override
	public final String parse(String body) {
		// A non-numeric index throws NumberFormatException, and the index must fit KEYS and
		// LABELS, so 0 to 2.
		int option = Integer.valueOf(params[2]);
		ToggleSetting settings = new ToggleSetting(getClientHost());
		String state = AllAnnouncementsPage.isAnnounced(settings, option) ? "off" : "on";
		settings.store.setParam(settings.key, AllAnnouncementsPage.KEYS[option], state);
		return new ServiceXmlBuilder().buildContinuePage(
				AllAnnouncementsPage.LABELS[option] + " : " + getMessage(state), MenuItem.AIDEGUIDAGE_OPTIONS_VALUE.label,
				MenuItem.AIDEGUIDAGE_OPTIONS.code + "/" + encodeId(params[0] + "!!" + params[1]));
	}
}
