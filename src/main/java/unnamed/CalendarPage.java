/*
 * Answers a French date query from a ddmm or ddmmyyyy parameter. It returns the capitalised
 * weekday, day, month and year, the week number, and the saint of the day. If the input fails the
 * pattern or length check, or the date is rejected, the format error message is returned instead.
 */
package unnamed;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.joda.time.DateTime;

final public class CalendarPage
          extends TextSource
{
	private static final long serialVersionUID = 1L;

	public CalendarPage()
	{
		super(ScriptMode.QUELJOUR.code, ScriptMode.QUELJOUR.label + "\n");
		this.request.ttl = 0;
		this.request.setTemplate("");
	}

	@Override
	public final String parse(String content)
	{
		if (this.handled)
		{
			return content;
		}

		String cmd = this.params[0];
		String msg = this.formatMessage("Erreur de format, format attendu, jjmmaaaa ou jjmm");
		boolean test = cmd.matches("[+]*[-]*{0,1}[0-9]+[.]{0,1}[.]{0,1}[0-9]*");

		// Length 4 means ddmm and keeps the current year; length 8 means ddmmyyyy, and the year is
		// read from character 4 onward.
		if (test && (cmd.length() == 4 || cmd.length() == 8))
		{
			String day = cmd.substring(0, 2);
			String month = cmd.substring(2, 4);
			DateTime now = new DateTime();
			String year = String.valueOf(now.getYear());

			if (cmd.length() == 8)
			{
				year = cmd.substring(4);
			}

			DateTime dt;
			try
			{
				// Joda-Time parses this ISO year-month-day text and throws on impossible values
				// such as month 13, which returns the error message.
				dt = new DateTime(year + "-" + month + "-" + day);
			}
			catch (IllegalArgumentException e)
			{
				return this.enlarge(msg);
			}
			Calendar cal = Calendar.getInstance();
			cal.set(Calendar.DAY_OF_MONTH, Integer.valueOf(day));
			// Calendar months count from 0, so month 03 becomes 2.
			cal.set(Calendar.MONTH, Integer.valueOf(month) - 1);
			cal.set(Calendar.YEAR, Integer.valueOf(year));
			int week = cal.get(Calendar.WEEK_OF_YEAR);

			String date = dt.dayOfWeek().getAsText(Locale.FRENCH) + " "
			              + dt.dayOfMonth().getAsText() + " "
			              + dt.monthOfYear().getAsText(Locale.FRENCH) + " "
			              + dt.getYear();

			// French day names are lower case, so only the first letter is raised.
			date = date.substring(0, 1).toUpperCase() + date.substring(1);

			String result = this.formatMessage(date);
			result += this.formatMessage("Semaine " + week);

			//Saint du jour, lu dans le fichier du mois
			int dayIndex = Integer.valueOf(day);
			// The month file holds one saint per line, so day 15 reads list index 14.
			String saintFile = "protect/data/calendrier/" + month + "saint.txt";
			List saints = FileService.readLines(saintFile);
			msg = result + this.formatMessage("Saint " + (String) saints.get(dayIndex - 1));
		}

		//Retourne la chaine finale
		return this.enlarge(msg);
	}

	@Override
	public final boolean isSilent()
	{
		return true;
	}
}
