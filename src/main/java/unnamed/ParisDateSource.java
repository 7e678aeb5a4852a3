/*
 * Builds a two-entry list of trips to and from Paris on a chosen date, without fetching a page.
 * process turns a "DDMM" parameter into a year-month-day code and a capitalised French weekday,
 * day, month and year label. parse then adds a "paris X" and an "X paris" entry whose ids carry
 * the place, that code and a False/True flag, and renders the label.
 */
package unnamed;

import java.util.Calendar;
import java.util.Locale;

import org.joda.time.DateTime;

public final class ParisDateSource extends ListPage {
    private final static long serialVersionUID = 1L;

    private String dateCode = "";
    private String dateText = "";

    public ParisDateSource() {
        super(ApiEndpoint.ADP.sourceId, ApiEndpoint.ADP_DETAIL.sourceId,
                ApiEndpoint.ADP.separator);
        request.ttl = 2;
    }

    @Override
    public final void process() {
        // Fixed content stands in for a download. The date work only runs with exactly two
        // parameters; otherwise dateCode and dateText stay empty.
        setContent("***** no xml is needed *****");

        if (params.length == 2) {
            // Spaces are removed first, so "05 03" is accepted as "0503". Any other length throws
            // the "format.date" message unchecked.
            dateCode = params[1].replace(" ", "");
            if (dateCode.length() != 4) {
                throw sneakyThrow(new ConnectionException(getMessage("format.date")));
            }

            // The first two characters are the day and the last two are the month.
            final String month = dateCode.substring(2);
            final String day = dateCode.substring(0, 2);

            DateTime currentDate = new DateTime();
            int year = currentDate.getYear();
            final int currentMonth = currentDate.getMonthOfYear();
            // A month earlier than the current one is taken as next year. In October, "0503" moves
            // to next year while "0512" stays in this year.
            if (currentMonth > Integer.valueOf(month)) {
                year++;
            }
            // Built as year, then month, then day, so "0503" becomes the year followed by "0305".
            dateCode = "" + year + month + day;

            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.DAY_OF_MONTH, Integer.valueOf(day));
            // Calendar months are zero-based, hence month - 1. Other fields, such as the time of
            // day, keep their current values.
            calendar.set(Calendar.MONTH, Integer.valueOf(month) - 1);
            calendar.set(Calendar.YEAR, year);
            currentDate = new DateTime(calendar);

            String s = currentDate.dayOfWeek().getAsText(Locale.FRENCH);
            // The first letter of the French name is upper-cased for the label.
            s = s.substring(0, 1).toUpperCase() + s.substring(1);
            dateText = s + " " + currentDate.getDayOfMonth() + " ";
            s = currentDate.monthOfYear().getAsText(Locale.FRENCH);
            s = s.substring(0, 1).toUpperCase() + s.substring(1);
            dateText += s + " " + year;
        } 
    }

    @Override
    public final String parse(final String continuation) {
        if (dispatchContent()) {
            return content.toString();
        } else {
            // Ids have the form place!!code!!flag: "paris X" gets False and "X paris" gets True.
            addEntry("paris " + params[0], params[0] + "!!" + dateCode +
                                     "!!False");
            addEntry(params[0] + " paris", params[0] + "!!" + dateCode +
                                     "!!True");
            return renderOutput(dateText);
        }
    }

    @Override
    public final boolean allowsRedirect() {
        return false;
    }

    @Override
    public final boolean isSilent() {
        return true;
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // The cast to T is erased, so the original exception propagates as thrown. The
        // RuntimeException return type only lets callers write "throw sneakyThrow(...)".
        throw (T) thrown;
    }
}
