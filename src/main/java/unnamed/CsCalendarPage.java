package unnamed;

/**
 * Calendrier CS.
 */
public final class CsCalendarPage extends HtmlSubsectionPage {
	/**
	 * Calendar section read from the CS text file.
	 */
	private static final long serialVersionUID = 1L;

	/** Initialisation avec le fichier du calendrier */
	public CsCalendarPage() {
		super(ServiceKind.CS.code, "protect/data/calendrier/cs.txt");
	}
}
