/*
 * Ignores the fetched data and builds a continue page pointing to the podcast menu code with
 * argument 0. It then inserts a noStack options element before every view element.
 */
package unnamed;

public final class TestMobileService extends BaseTextSource {
	private static final long     serialVersionUID = 1L;

	public TestMobileService() {
		super("8780", "Test mobile");
		this.request.encoding = "utf-8";
		this.request.ttl = 0;
	}

	
	@Override
	public final String parse(String data) {
		String content;
		ServiceXmlBuilder sb = new ServiceXmlBuilder();
		String   actionParam= MenuItem.PODCAST.getCode()+"/"+0;
		content=sb.buildContinuePage("Ecran sans retour", "Test", actionParam);
		content=content.replace("<view>", "<options>noStack</options>\n<view>");
		return content;
	}

	
}
