package unnamed;

public final class ProximiteGooglePlace extends NoXmlPage {
	private static final long serialVersionUID = 1L;

	public ProximiteGooglePlace() {
		super(ProximitySource.PROXIMITE_GOOGLEPLACE.url, ProximitySource.PROXIMITE_GOOGLEPLACE_DETAIL.url, ProximitySource.PROXIMITE_GOOGLEPLACE.name);
		pageUrl.ttl = 2;
	}
	
	@Override
	public final String parse(String plainText) {
		String geocode = queryArgs[0];
		String keywords = queryArgs[1];
		// The loop takes every other entry of codes, i = 0, 2, ..., 16, which makes nine
		// categories. Each link carries i+1, the index of the entry that follows, then the geocode
		// and the keywords.
		for (int i=0; i<18; i+=2) {
			addItem(ProximitySource.codes[i], (i+1)+"!!" + geocode + "!!" + keywords);
		}
		addLinkedItem(ProximitySource.GIC.name, geocode+","+keywords, "", ProximitySource.GIC.url);
		addLinkedItem(ProximitySource.TAXI.name, geocode+","+keywords, "", ProximitySource.TAXI.url);
		return buildResult(text.getBody());
	}
}
