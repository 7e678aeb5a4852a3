package unnamed;

/**
 * The stops a user looked at: protect/user/passage/<id>.txt, "label=code=args" lines.
 */
public final class PassageHistory extends UserHistory {

	public PassageHistory(String id) {
		// Same UserHistory as podcasts, with "passage" and 10 instead of 100.
		super(id, "passage", 10);
	}
}
