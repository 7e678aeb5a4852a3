/*
 * Configures a silent text page that fetches one biography from histoire-france.net in UTF-8. It
 * is built from a URL template with a %1 slot and an HtmlCutter whose start marker is <article and
 * end marker is </article>. It reports HISTOIRETREE as its current code.
 */
package unnamed;

public final class BiographyDetailPage extends TextSource {

	private static final long serialVersionUID = 1L;
	
	private String url = "http://www.histoire-france.net/biographie/%1";
	
	private HtmlCutter articleFilter = new HtmlCutter(new String[] { "<article" }, new String[] { "</article>"} );
	
	public BiographyDetailPage() {
		super.headers.title = ConjugationId.HISTOIREBIOGRAPHIE_DETAIL.code;
		result.enabled = true;
		// The body pairs the tree label with the site name, passing along the current isHtmlMode()
		// result.
		super.headers.setBody(ConjugationId.HISTOIRETREE.label + ", histoire-france.net", isHtmlMode());
		this.request.setTemplate(url);
		this.request.encoding = "utf-8";
		rangeRegistry.copyFrom(articleFilter);
	}
	
	@Override
	public final String getCurrentCode() { return ConjugationId.HISTOIRETREE.code; }
	
	@Override
	public final boolean needsAnchorTrailer() { return true; }

	@Override
	public final boolean isSilent() { return true; }
}
