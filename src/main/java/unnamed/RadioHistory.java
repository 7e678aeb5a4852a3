package unnamed;

/**
 * The radios a user last played: protect/user/radio/<id>.txt, "title=url" lines.
 */
public final class RadioHistory extends UserHistory {

	/**
	 * "radio" names the history folder. RadioPlayerPage passes the client host as id.
	 */
	public RadioHistory(String id) {
		super(id, "radio", 10);
	}
}
