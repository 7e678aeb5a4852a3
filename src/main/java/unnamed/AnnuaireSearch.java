/*
 * Queries an online directory and lists people or businesses of one type, each as "name. phone"
 * with an encoded id carrying name, phone, street, zip and city. When hits are found it appends a
 * "Plus de résultats" entry that carries the two search terms with the next page number.
 */
package unnamed;

/**
 * Recherche de personnes dans l'annuaire 118712.
 */
public abstract class AnnuaireSearch extends ListPage {
	private static final long serialVersionUID = 1L;
	/**
	 * %1 and %2 take the two search terms, %3 the page number.
	 */
	private String searchUrl = "https://annuaire.118712.fr/?s=%1+%2&jumpPage=%3";
	private String[] placeholders = new String[] {"%1", "%2", "%3"};
	private String title = "";
	private String personType = "person";
	
	public AnnuaireSearch(String name, String label, String args, String type) {
		super(name, label, args);
		request.setTemplate(searchUrl);
		request.setArgs(placeholders);
		request.ttl = 0;
		personType = type;
		title = name;
	}
	
	@Override
	public final String parse(String plainText) {
		if (handled) {
			return plainText;
		}
		boolean ok = true;
		int pageNum = -1;
		int count = 0;
		JsonScanner tokenizer = new JsonScanner(plainText);
		try {
			// Stops after 20 kept entries, or at the first record missing a name, phone, street,
			// city or zip code.
			while (ok && count < 20) {
				String name = tokenizer.findValue("\"name\":");
				String category = tokenizer.findValue("\"type\":"); //person
				String address = tokenizer.findValue("\"street\"");
				String city = tokenizer.findValue("\"loc\"");
				String zip = tokenizer.findValue("\"zipcode\"");
				String phone = tokenizer.findValue("\"number\"");
				if (name.equals("") || phone.equals("") || address.equals("") || city.equals("") || zip.equals(""))  {
					ok = false;
				} else {
					// Keeps only records whose type matches the constructor's type,
					// case-insensitively, and drops placeholder phones and notice lines.
					if (category.equalsIgnoreCase(personType) && !phone.equals("phoneRef") && !name.startsWith("Veuillez")) {
						addEntry(name + ". " + phone, encodeId(name + "," + phone + "," + address + "," + zip + "," + city)); 
						count++;
					}
				}
			}
		} catch (FetchException ex) {
		}
		if (count != 0) {
			pageNum = getUrlIntParam("jumpPage=");
			// A next-page entry is offered only when more than one hit was kept.
			if (count > 1) {
				addEntryWithType("Plus de résultats", params[0] + "!!" + params[1] + "!!" + String.valueOf(pageNum+1), "", title);
			}
			return messageWithCount("msg.list.result.detail", count);
		}
		// With no hit the list is cleared and disabled before the not-found message.
		result.listName = null;
		result.enabled = false;
		return getMessage("msg.error.notfound");
	}
		
	@Override
	public final boolean isOffline() {
		return true;
	}
	
	@Override
	public final boolean isSilent() {
		return false;
	}

	@Override
	public final CacheEntry createStore() {
		String suffix = params[0]; 
		for (int i=1; i<params.length; ++i) {
			suffix += "-"+params[i];
		}
		// Cache key joins all parameters with dashes.
		return new CacheEntry(encodeId(suffix), 24*30, "annuaire", "112712");
	}
}
