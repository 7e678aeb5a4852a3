/*
 * Turns a place name into insee codes, first from a local property file and otherwise from a
 * places search built from params[0]. On a cache hit, process records one LocationPair and sets
 * placeholder content, and the resolved flag makes parse skip the JSON. On a miss, parse scans the
 * response key by key. The first "name" or "insee" key picks the reader that walks the rest,
 * adding pairs to results. When a name equals the query ignoring case, that reader caches the code
 * and stops.
 */
package unnamed;

import java.util.ArrayList;

public final class CityCodeSearch extends ListPage {

	private static final long serialVersionUID = 1L;
	private String url = "https://key.sncf:@api.sncf.com/v1/coverage/sncf/places?q=%1";
	/**
	 * Holds LocationPair entries with label set to the insee code and value set to the place name;
	 * JourneySearch reads this field directly once the search has run.
	 */
	ArrayList results = new ArrayList(1);
	private boolean resolved = false;

	public CityCodeSearch() {
		super(ApiEndpoint.OD_SNCF_INSEE.sourceId, ApiEndpoint.OD_SNCF_INSEE.sourceId + "d", "");
		request.setTemplate(this.url);
		request.encoding = "iso-8859-1";
	}

	@Override
	public final String parse(final String input) {
		final String query = this.params[0].trim();
		if (!this.resolved) {
			final String sanitizedInput = TextUtils.decodeHtmlEntities(input);
			boolean approximateResult = false;
			JsonScanner o = new JsonScanner(sanitizedInput);
			try {
				StringPair pair;
				// Only one reader runs, because each reader consumes the scanner up to its end or
				// up to a match.
				while (!approximateResult && (pair = o.nextPair()) != null) {
					final String label = pair.first;
					if (label.equals("name")) {
						this.readByName(pair.second, o, query);
						approximateResult = true;
					} else {
						if (!label.equals("insee")) {
							continue;
						}
						this.readByInsee(pair.second, o, query);
						approximateResult = true;
					}
				}
			}
			catch (FetchException ex) {}
		}
		// Each pair becomes one line starting with a newline, so entries (12, Foo) and (34, Bar)
		// give "\n12 Foo\n34 Bar".
		String result = "";
		int i = 0;
		while (i < this.results.size()) {
			LocationPair entry = (LocationPair)this.results.get(i);
			result = result + "\n" + entry.label + " " + entry.value;
			++i;
		}
		return result;
	}

	@Override
	public final void process() {
		final String query = this.params[0].trim();
		// a code found in the local cache needs no request
		final String insee = new FileService().loadProperty("protect/sncf-insee.txt", query);
		// An empty string from loadProperty means no cached code, so the request is made.
		if (insee.equals("")) {
			super.process();
		}
		else {
			this.results.add(new LocationPair(insee, query));
			setContent("***** no xml is needed *****");
			this.resolved = true;
		}
	}

	@Override
	public final void setParams(final String[] params) throws BadArgumentException {
		if (params != null && params.length != 0) {
			// A '+' in the name is sent as %20, so "Saint+Malo" becomes "Saint%20Malo"; null or
			// empty arrays pass through unchanged.
			params[0] = params[0].replace("+", "%20");
		}
		super.setParams(params);
	}

	/**
	 * Used when names come before codes: each insee key is paired with the latest name seen.
	 */
	private void readByName(String name, final JsonScanner o, final String query) {
		try {
			StringPair pair;
			while ((pair = o.nextPair()) != null) {
				final String label = pair.first;
				if (label.equals("name")) {
					name = pair.second;
				}
				else {
					if (!label.equals("insee")) {
						continue;
					}
					final String insee = pair.second;
					this.results.add(new LocationPair(insee, name));
					if (query.equalsIgnoreCase(name)) {
						new FileService().storeProperty("protect/sncf-insee.txt", query, insee);
						return;
					}
					continue;
				}
			}
		}
		catch (FetchException ex) {}
	}

	/**
	 * Used when codes come before names: previousName stores the code last added, so only the
	 * first usable name after each insee key is paired with it.
	 */
	private void readByInsee(String insee, final JsonScanner o, final String query) {
		String previousName = "";
		try {
			StringPair pair;
			while ((pair = o.nextPair()) != null) {
				final String label = pair.first;
				if (label.equals("name") && !previousName.equals(insee)) {
					final String name = pair.second;
					// Names containing "Arrondissement" are skipped, which lets a later name for
					// the same code be used.
					if (name.indexOf("Arrondissement") != -1) {
						continue;
					}
					previousName = insee;
					this.results.add(new LocationPair(insee, name));
					if (query.equalsIgnoreCase(name)) {
						new FileService().storeProperty("protect/sncf-insee.txt", query, insee);
						return;
					}
					continue;
				}
				else {
					if (!label.equals("insee")) {
						continue;
					}
					insee = pair.second;
				}
			}
		}
		catch (FetchException ex) {}
	}

	@Override
	public final boolean isSilent() {
		return true;
	}
}
