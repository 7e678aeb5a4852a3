/*
 * Configures a silent, unpaged list page of biographies on histoire-france.net whose entries link
 * to the biography detail code. The list-item markers (<li to </li>) go to the link registry, and
 * the span from <h1 to </ul> goes to the range registry.
 */
package unnamed;

import java.io.Serializable;

public final class BiographyPage extends ListPage implements Serializable {		
	private static final long serialVersionUID = 1L;
	
	private String baseUrl = "http://www.histoire-france.net/biographie/";
	
	private final static HtmlCutter headerFilter = new HtmlCutter(new String[] { "<h1" }, new String[] { "</ul>"} );
	private final static FilterRules itemFilter = new FilterRules(new String[] { "<li" }, new String[] { "</li>"});
	
	
	public BiographyPage() {
		super(ConjugationId.HISTOIREBIOGRAPHIE.code, ConjugationId.HISTOIREBIOGRAPHIE_DETAIL.code, ConjugationId.HISTOIREBIOGRAPHIE.label);
		this.request.setTemplate(baseUrl);
		linkRegistry.copyFrom(itemFilter);
		rangeRegistry.copyFrom(headerFilter);
	}
	
	@Override
	public final String parse(final String source) {
		// The flag is set before delegating, so the page counts as loaded even when super.parse
		// throws.
		loaded = true;
		return super.parse(source);
	}
	
	@Override
	public final boolean isSilent() { return true; }
	
	@Override
	public final boolean supportsPaging() { return false; }
		
	@Override
	public final String getCurrentCode() { return ConjugationId.HISTOIRETREE.code; }
}
