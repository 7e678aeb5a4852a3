package unnamed;

import java.io.Serializable;

/**
 * Provides navigation options in audio search results.
 */
public class AudioSearchPage extends ListPage implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * Constructor
	 * 
	 * @param title
	 *            Title
	 * @param notes
	 *            Notes
	 * @param urls
	 *            URLs
	 */
	public AudioSearchPage(String title, String notes, String urls) {
		super(title, notes, urls);
	}

	/**
	 * Adds navigation links to the list of received links.
	 * 
	 * @param title
	 *            Title
	 * @param useEole
	 *            =true to add EOle navigation
	 * @param useABS78
	 *            =true to add ABS78 navigation
	 * @param useBSR
	 *            =true to add BSR navigation
	 * @param useAudible
	 *            =true to add Audible navigation
	 * @param useAudiocite
	 *            =true to add Audiocité navigation
	 * @param useBNFA
	 *            =true to add BNFA navigation
	 */
	public final void addSearchLinks(String title, boolean useEole,
			boolean useABS78, boolean useBSR, boolean useAudible,
			boolean useAudiocite, boolean useBNFA) {
		// Each flag adds one entry that searches the encoded title on that service; the
		// "!!"-separated fields after the title are the arguments that service's page expects.
		if (useEole)
			addEntryWithType("Lancer la recherche sur éole", encodeId(title)
					+ "!!0!!audiotheque", "", BnfaSection.EOLERECHERCHESIMPLE.code);
		if (useABS78)
			addEntryWithType("Lancer la recherche sur ABS78", encodeId(title)
					+ "!!Tous!!audiotheque", "", BnfaSection.ABS78.code);
		if (useBSR)
			addEntryWithType("Lancer la recherche sur BSR", encodeId(title)
					+ "!!audiotheque", "", BnfaSection.BSR.code);
		if (useAudible)
			addEntryWithType("Lancer la recherche sur Audible", encodeId(title)
					+ "!!0!!audiotheque", "", BnfaSection.AUDIBLE.code);
		if (useAudiocite)
			addEntryWithType("Lancer la recherche sur Audiocité", encodeId(title)
					+ "!!0!!audiotheque", "", BnfaSection.AUDIOCITE.code);
		if (useBNFA)
			addEntryWithType("Lancer la recherche sur la BNFA", encodeId(title)
					+ "!!0!!audiotheque", "", BnfaSection.BNFA.code);
	}

	@Override
    public boolean shouldRetry() {
		return true;
	}

	@Override
	public boolean isSilent() {
		return true;
	}

	@Override
	public CacheEntry createStore() {
		// The cache id joins the decoded arguments in order and encodes the result, so the same
		// arguments always map to the same entry.
		String id = "";
		for (int i = 0; i < params.length; i++) {
			id += decodeId(params[i].trim());
		}
		id = encodeId(id);
		// The entry is kept for 24 under the "ouvrage" group, labelled with the page title.
		return new CacheEntry(id, 24, "ouvrage", headers.getTitle());
	}
}
