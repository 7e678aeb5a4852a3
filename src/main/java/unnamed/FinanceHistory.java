package unnamed;

/**
 * The stock values a user looked at: protect/user/finance/<id>.txt, "name=code=url" lines.
 */
public final class FinanceHistory extends UserHistory {

	public FinanceHistory(String id) {
		// The id names the user's file in the "finance" folder.
		super(id, "finance", 10);
	}
}
