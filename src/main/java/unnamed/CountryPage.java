/*
 * Lists the countries of one region as "name, capital" entries keyed by alpha-3 code. setParams
 * picks the region number, process sets placeholder content, and parse loads the shared country
 * registry, adds the matching countries and titles the result with their count.
 */
package unnamed;

import java.util.Arrays;

public final class CountryPage extends TreePage {
	private static final long serialVersionUID = 1L;
	
	private int selectedRegion = 0;
	
	private static final String[] REGIONS = { "", "Europe", "", "Afrique", "", "Amérique", "", "Asie", "", "Océanie" };
	
	public CountryPage(final String source) { 
		super(source);
		super.headers.title = ConjugationId.PAYS.code;
		super.headers.notes = ConjugationId.PAYS_DETAIL.code;
		super.headers.body = ConjugationId.PAYS.label;
		request.params = Arrays.asList(REGIONS);
	}
	
	@Override
	public final void setParams(final String[] params) {
		// Non-numeric input throws NumberFormatException; with no params, the previous region,
		// initially 0, stays selected.
		if (params.length > 0) selectedRegion = Integer.valueOf(params[0]);
	}
	
	@Override
	public final String parse(final String arg2) {
		// The instance is created only to trigger the registry's one-time load and is then
		// discarded.
		new CountryRegistry();
		int i = 0;
		for (int j = 0; j < CountryRegistry.getCountries().size(); j++) {
			final CountryEntry e = (CountryEntry) CountryRegistry.getCountries().get(j);
			
			// Region 0 is Europe, 1 Afrique, 2 Amérique, 3 Asie and 4 Océanie; any other number
			// matches nothing and gives "0 territoires".
			if (selectedRegion == 1 && e.region.equals("Afrique")) {
				addEntry(e.name + ", " + e.capital, e.alpha3Code); i++;
				continue;
			}
			if (selectedRegion == 2 && e.region.equals("Amérique")) {
				addEntry(e.name + ", " + e.capital, e.alpha3Code); i++;
				continue;
			}
			if (selectedRegion == 3 && e.region.equals("Asie")) {
				addEntry(e.name + ", " + e.capital, e.alpha3Code); i++;
				continue;
			}
			if (selectedRegion == 4 && e.region.equals("Océanie")) {
				addEntry(e.name + ", " + e.capital, e.alpha3Code); i++;
				continue;
			}
			if (selectedRegion == 0 && e.region.equals("Europe")) {
				addEntry(e.name + ", " + e.capital, e.alpha3Code); i++;				
				continue;
			}
		}
		
		return renderOutput(i + " territoires");
	}
	
	@Override
	public final void process() {
		initService();
		setContent("******************************");
    }
}
