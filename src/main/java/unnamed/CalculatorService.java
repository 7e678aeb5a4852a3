package unnamed;

/**
 * The calculator of the HTML form: evaluates the expression typed in the form and shows it with
 * its result.
 */
public final class CalculatorService extends TextSource {
	private static final long serialVersionUID = 1L;

	public CalculatorService() {
		super(ScriptMode.ICALC.code, ScriptMode.ICALC.label + "\n");
		// Nothing is fetched: the empty template gives the local placeholder content.
		this.request.setTemplate("");
	}

	@Override
	public final String parse(String content) {
		if (this.handled) {
			return content;
		}
		// Leading and trailing spaces are dropped so the echoed expression is the one evaluated.
		String expression = this.params[0].trim();
		String result = new Calculator().calculate(expression);
		// The expression is repeated before its result, as "2+3 = " followed by what the
		// calculator returns.
		return this.enlarge(this.formatMessage(expression + " = " + result));
	}

	@Override
	public final boolean isPlainOutput() {
		return true;
	}

	@Override
	public final boolean isSilent() {
		return true;
	}
}
