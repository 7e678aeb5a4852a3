package unnamed;

import java.io.Serializable;

public final class BiographyPage extends ListPage implements Serializable {		
	private static final long serialVersionUID = 1L;
	
	private String baseUrl = "http://www.histoire-france.net/biographie/";
	
	private final static HtmlCutter headerFilter = new HtmlCutter(new String[] { "<h1" }, new String[] { "</ul>"} );
	private final static FilterRules itemFilter = new FilterRules(new String[] { "<li" }, new String[] { "</li>"});
	
	
	public BiographyPage() {
		super(ConjugationId.HISTOIREBIOGRAPHIE.code, ConjugationId.HISTOIREBIOGRAPHIE_DETAIL.code, ConjugationId.HISTOIREBIOGRAPHIE.label);
		this.feedState.setTemplate(baseUrl);
		// Links come from <li> items, and the page is bounded by the range from <h1 to </ul>.
		linkRegistry.register(itemFilter);
		rangeRegistry.register(headerFilter);
	}
	
	@Override
	public final String transform(final String source) {
		// Paged mode is switched on before every base transform, though supportsPaging() reports
		// false.
		paged = true;
		return super.transform(source);
	}
	
	@Override
	public final boolean isSilent() { return true; }
	
	@Override
	public final boolean supportsPaging() { return false; }
		
	/**
	 * Reports the history tree code so this page is grouped under it.
	 */
	@Override
	public final String getCurrentCode() { return ConjugationId.HISTOIRETREE.code; }
}
