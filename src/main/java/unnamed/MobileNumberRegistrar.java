package unnamed;

/**
 * Gives each client a five-digit mobile number, kept in protect/user/param: "mobile_number" maps
 * the client to its number and "register_number" the number back to the client, which
 * MobileNumberPage reads.
 */
public final class MobileNumberRegistrar {

	private String clientId = "";

	public MobileNumberRegistrar(String clientId) {
		this.clientId = clientId;
	}

	/**
	 * Returns the client's number, registering a new one not yet given when it has none.
	 */
	public String registerMobileNumber() {
		FileService files = new FileService();
		String number = files.getParam("mobile_number", clientId);
		// An empty param means the client has no number yet.
		if (number.equals("")) {
			do {
				// 10000 plus [0, 90000) gives 10000 to 99999, always five digits; e.g. a random
				// value of 0.5 gives 55000.
				number = String.valueOf(10000 + (int) (Math.random() * 90000.0));
			} while (!files.getParam("register_number", number).equals(""));
			// Both maps are written, so MobileNumberPage can find the client from the number.
			files.setParam("register_number", number, clientId);
			files.setParam("mobile_number", clientId, number);
		}
		return number;
	}
}
