/*
 * Builds a list page from one fixed search URL, fetched as ISO-8859-1 with a zero ttl, and
 * registers static link-filter rules. Parsing is inherited from ListPage, and only isSilent is
 * overridden.
 */
package unnamed;

public final class BibliboomSearchService extends ListPage {
	private static final long    serialVersionUID = 1L;
	private String               searchUrl        = "http://www.bibliboom.com/pages/do/search?q=hugo&p=1";
	private final static FilterRules patterns         = new FilterRules(new String[] { "<h3" }, new String[] { "</a>" }, new String[] { "pages/" });

	public BibliboomSearchService() {
		super(ServiceItem.TESTGET.code, ServiceItem.TESTGET.code,  ServiceItem.TESTGET.title + '\n');
		
		this.request.setTemplate(this.searchUrl);
		this.request.encoding = "iso-8859-1";
		this.request.ttl = 0;
		this.request.name="4";
		linkRegistry.copyFrom(patterns);
	}

	@Override
	public final boolean isSilent() {
		return false;
	}
}
