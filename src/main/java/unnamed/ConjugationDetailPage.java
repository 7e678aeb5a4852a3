/*
 * Shows one tense of one verb. process loads the verb list and sets the stored line of verb
 * params[0] as content. parse splits its input on '|' and lists, under the tense label, the fields
 * of the tense chosen by params[1].
 */
package unnamed;

public final class ConjugationDetailPage extends TextSource {
	private static final long serialVersionUID = 1L;

	public ConjugationDetailPage() {
		super( ConjugationId.CONJUGAISON_DETAIL_DETAIL.code, ConjugationId.CONJUGAISON.label + "\n");
		request.ttl = 2;
        result.enabled = false;
	}
	
	@Override
	public final String parse(String arg2) {
		final String[] lines = arg2.split("\\|");
		final String verb = params[1];
		// start offset of each tense within the conjugation line
		final int[] idx = { 3, 10, 17, 24, 31, 38, 45, 52, 60, 67, 75, 82, 89, 96, 104, 108, 113 };
		int key = 0;
		
		try { key = Integer.valueOf(verb);
		} catch (final Exception e) {} 

		String x = "";
		// A gap of exactly 7 keeps its full width, any other gap loses one, and the loop stops at
		// end - 2. For key 0, start is 3 and end is 10, giving fields 3 to 8; for key 14, start is
		// 104 and end is 107, giving fields 104 and 105.
		final int start = idx[key], end = idx[key+1] - ((idx[key+1]-idx[key] != 7) ? 1 : 0);

		// If the split yields fewer than end fields, the list stays empty but the heading still
		// appears.
		if (lines.length >= end) for (int i = start; i < end - 1; i++) x += "<li>" + lines[i] + "</li>\n";

    	x = "<p>" + ConjugationId.labels[key] + "</p>\n<ul>" + x + "</ul>";
    	
        return x;
	}

	@Override
	public final void process() {
		initService();
		final String verb = params[0];
		int key = 0;

		try { key = Integer.valueOf(verb);
		} catch (final NumberFormatException e) {} 

		ConjugationSearch.loadVerbs();

		setContent((String) ConjugationSearch.verbs.get(key));
    }
	
	@Override
	public final boolean isSilent() {
		return true;
	}
	
	@Override
	public final boolean isPlainOutput() {
		return true;
	}
}
