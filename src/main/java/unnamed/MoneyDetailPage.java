/*
 * Converts an amount of euros into one currency from the daily rates at MoneyPage.ratesUrl,
 * printing four lines: the converted amount, the rate, its inverse and the rate date.
 */
package unnamed;

/**
 * Conversion of an amount in euros into one currency (first argument the currency, second the
 * amount), both ways, at the day's reference rate.
 */
public final class MoneyDetailPage extends TextSource {
	private static final long serialVersionUID = 1L;

	public MoneyDetailPage() {
		super(ScriptMode.MONEY_DETAIL.code, ScriptMode.MONEY_DETAIL.label + "\n");
		this.request.setTemplate(MoneyPage.ratesUrl);
		this.request.ttl = 2;
	}

	@Override
	public final String parse(String content) {
		if (this.handled) {
			return content;
		}
		// Uppercased so that "usd" matches currency='USD' in the rates.
		String currency = this.params[0].trim().toUpperCase();
		String rate = TextUtils.substringBetween(content, "currency='" + currency + "' rate='", "'");
		// A currency absent from the rates clears the list name and returns the not-found message.
		if (rate.equals("")) {
			this.result.listName = null;
			return getMessage("msg.error.notfound");
		}
		// A comma is read as the decimal point: "10,5" gives 10.5; with rate 1.0872 the amount
		// prints as "11,42" and 1/value as "0,92".
		double euros = Double.parseDouble(this.params[1].trim().replace(",", "."));
		double value = Double.parseDouble(rate);
		return this.formatMessage(MoneyPage.formatAmount(euros) + " euros = " + MoneyPage.formatAmount(euros * value) + " " + currency)
		       + this.formatMessage("1 euro = " + rate.replace(".", ",") + " " + currency)
		       + this.formatMessage("1 " + currency + " = " + MoneyPage.formatAmount(1 / value) + " euro")
		       + this.formatMessage("Taux de référence de la Banque centrale européenne du " + TextUtils.substringBetween(content, "time='", "'"));
	}

	@Override
	public final boolean isSilent() {
		return true;
	}
}
