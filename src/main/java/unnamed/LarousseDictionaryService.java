/*
 * Fetches one fixed dictionary page with a zero ttl and returns the response body unchanged from
 * parse. isSilent is forced to false.
 */
package unnamed;

public final class LarousseDictionaryService extends TextSource {
	private static final long    serialVersionUID = 1L;
	private String               dictionaryUrl        = "https://www.larousse.fr/dictionnaires/francais/cheval";
	

	public LarousseDictionaryService() {
		super(ServiceItem.TESTGET_TEXT.code,  "Test get");
		
		this.request.setTemplate(this.dictionaryUrl);
		this.request.ttl = 0;
		
	}

	@Override
	public final String parse(String data) {
		String content = data;
		
		return content;
	}
	@Override
	public final boolean isSilent() {
		return false;
	}
}
