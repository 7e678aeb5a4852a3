package unnamed;

public final class BiographyDetailPage extends TextSource {

	private static final long serialVersionUID = 1L;
	
	private String url = "http://www.histoire-france.net/biographie/%1";
	
	private HtmlCutter articleFilter = new HtmlCutter(new String[] { "<article" }, new String[] { "</article>"} );
	
	public BiographyDetailPage() {
		super.pageState2.title = ConjugationId.HISTOIREBIOGRAPHIE_DETAIL.code;
		state.enabled = true;
		// The credit line names the source site after the history description.
		super.pageState2.setTitleAndBody(ConjugationId.HISTOIRETREE.label + ", histoire-france.net", getDefaultBody());
		// %1 in the template is replaced by the biography slug passed from the list page.
		this.feedState.setTemplate(url);
		this.feedState.encoding = "utf-8";
		// Only the content inside <article> is kept.
		rangeRegistry.register(articleFilter);
	}
	
	@Override
	public final String getCurrentCode() { return ConjugationId.HISTOIRETREE.code; }
	
	@Override
	public final boolean needsAnchorTrailer() { return true; }

	@Override
	public final boolean isSilent() { return true; }
}
