package unnamed;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Converts an amount in euros into every currency of the daily reference rates of the European
 * Central Bank; each currency opens the detail of its conversion.
 */
public final class MoneyPage extends ListPage {
	private static final long serialVersionUID = 1L;

	/**
	 * Daily reference rates: one "<Cube currency='USD' rate='1.0872'/>" element per currency.
	 */
	static final String ratesUrl = "https://www.ecb.europa.eu/stats/eurofxref/eurofxref-daily.xml";

	// two decimals with a comma, e.g. 108,72
	static String formatAmount(double amount) {
		// Rounds half-even, DecimalFormat's default: 0.125 gives "0,12".
		return new DecimalFormat("#0.00", new DecimalFormatSymbols(Locale.FRENCH)).format(amount);
	}

	public MoneyPage() {
		super(ScriptMode.MONEY.code, ScriptMode.MONEY_DETAIL.code, ScriptMode.MONEY.label);
		this.request.setTemplate(ratesUrl);
	}

	@Override
	public final String parse(String content) {
		if (this.handled) {
			return content;
		}
		String amount = this.params[0].trim();
		double euros;
		try {
			// A decimal comma is accepted: "12,5" reads as 12.5.
			euros = Double.parseDouble(amount.replace(",", "."));
		} catch (NumberFormatException e) {
			this.result.listName = null;
			return this.formatMessage("Montant incorrect : " + amount);
		}
		// Piece 0 is the text before the first currency; each later piece starts with a currency
		// code.
		String[] cubes = content.split("currency='");
		int count = 0;
		for (int i = 1; i < cubes.length; i++) {
			// The code runs up to the next quote, e.g. "USD".
			String currency = cubes[i].substring(0, cubes[i].indexOf("'"));
			double rate = Double.parseDouble(TextUtils.substringBetween(cubes[i], "rate='", "'"));
			this.addEntry(++count + " " + formatAmount(euros) + " euros = " + formatAmount(euros * rate) + " " + currency,
			              currency + "!!" + amount);
		}
		// If no currency was found, the list is dropped and the not-found message is shown.
		if (count != 0) {
			return this.messageWithCount("msg.list.result", count);
		}
		this.result.listName = null;
		return getMessage("msg.error.notfound");
	}

	@Override
	public final boolean isSilent() {
		return true;
	}
}
