/*
 * Builds the fixed menu for the audiobook catalogue without fetching anything. process sets
 * placeholder content in place of a download, and parse then adds a numbered search entry (only
 * outside anchor mode) followed by one numbered entry per department in RAYONS_AUDIBLE.
 */
package unnamed;

public final class AudibleTree extends ListPage {
	private static final long serialVersionUID = 1L;

	public AudibleTree() {
		super(BnfaSection.AUDIBLE_TREE.code, BnfaSection.AUDIBLE_TREE.code, BnfaSection.AUDIBLE_TREE.label);
		request.ttl = 0;
	}

	@Override
	public void process() {
		initService();
		super.setContent("***** no xml is needed *****");
	}

	@Override
	public final String parse(String input) {
		int counter = 0;
		if (!isAnchorMode()) {
			counter++;
			addEntryWithType(counter + ". Rechercher", "", "", BnfaSection.AUDIBLE.code);
		}
		// labels are stored as pairs, the displayed label is the second of each pair
		for (int i = 0; i < BnfaSection.RAYONS_AUDIBLE.labels.length; i += 2) {
			counter++;
			addEntryWithType(counter + ". " + BnfaSection.RAYONS_AUDIBLE.labels[i + 1], (i / 2) + "", "",
					BnfaSection.AUDIBLE_RAYON.code);
		}
		return renderOutput("Sélectionnez un rayon");
	}

	@Override
	public boolean isSilent() {
		return true;
	}
}
