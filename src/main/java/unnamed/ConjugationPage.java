/*
 * Lists the tenses of one verb without fetching anything. process only sets placeholder content,
 * while parse reads the verb chosen by params[0] from ConjugationSearch and adds one entry per
 * tense label.
 */
package unnamed;

public final class ConjugationPage extends ListPage {
	private static final long serialVersionUID = 1L;
	
	public ConjugationPage() {
		super( ConjugationId.CONJUGAISON_DETAIL.code, ConjugationId.CONJUGAISON_DETAIL_DETAIL.code, ConjugationId.CONJUGAISON.label);
		request.ttl = 1;
	}
	
	@Override
	public final void process() {
		initService();
		setContent("***** no xml is needed *****");
    } 
 
	@Override
	public final String parse(String source)
	{
		int choice = 0;
		String index = params[0];
		// A non-numeric index falls back to verb 0, yet the raw string still goes into every entry
		// key.
		try { choice = Integer.valueOf(index);
		} catch (NumberFormatException e) {}

		ConjugationSearch.loadVerbs();
		String verb = (String) ConjugationSearch.verbs.get(choice);
		verb = verb.substring(0, verb.indexOf("|"));

		// one entry per tense, keyed by verb index and tense index
		for (int i = 0; i < ConjugationId.labels.length; i++) addEntry(ConjugationId.labels[i], index + "!!" + i);

		return renderOutput(verb + " " + getMessage("msg.conjugaison.temps"));
	}

	@Override
	public final boolean isSilent() {
		return true;
	}
}
