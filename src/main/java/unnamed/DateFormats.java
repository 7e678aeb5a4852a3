/*
 * Formats Joda DateTime values as French text with the first letter capitalised, either as
 * weekday, day number and month, or as the month alone.
 */
package unnamed;

import java.util.Locale;

import org.joda.time.DateTime;

public final class DateFormats {

    public static String formatDate(DateTime prochain_rdv) {
        String day = prochain_rdv.dayOfWeek().getAsText(Locale.FRENCH)+" "+prochain_rdv.dayOfMonth().getAsText()+" "+prochain_rdv.monthOfYear().getAsText(Locale.FRENCH);
        day = day.substring(0,1).toUpperCase()+day.substring(1);
        return day;
    }
    
    public static String formatMonth(DateTime prochain_rdv) {
        String day = prochain_rdv.monthOfYear().getAsText(Locale.FRENCH);
        // Only the first character is upper-cased, so "janvier" becomes "Janvier".
        day = day.substring(0,1).toUpperCase()+day.substring(1);
        return day;
    }
}
