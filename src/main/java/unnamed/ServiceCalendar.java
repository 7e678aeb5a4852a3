/*
 * Parses one comma-separated calendar line of ten fields into a code, seven flags and start and
 * end dates.
 */
package unnamed;

import org.joda.time.DateTime;

public final class ServiceCalendar {

    String code;
    boolean active;
    boolean wheelchair;
    boolean weekend;
    boolean holiday;
    boolean night;
    boolean express;
    boolean reserved;

    DateTime startDate;
    DateTime endDate;

    public ServiceCalendar(String entry) {
        // Quotes are removed before splitting; any field count other than ten leaves every field
        // at its default of null or false.
        entry = entry.replace("\"", "");
        final String[] parts = entry.split(",");
        if (parts.length == 10) {
            this.code = parts[0];
            // Each flag is true only for the exact text "1".
            this.active = parts[1].equals("1");
            this.wheelchair = parts[2].equals("1");
            this.weekend = parts[3].equals("1");
            this.holiday = parts[4].equals("1");
            this.night = parts[5].equals("1");
            this.express = parts[6].equals("1");
            this.reserved = parts[7].equals("1");
            // An eight-digit YYYYMMDD field is rebuilt as YYYY-MM-DD for the ISO parser of
            // DateTime; a field shorter than six characters throws.
            this.startDate = new DateTime(parts[8].substring(0, 4) + "-" + parts[8].substring(4, 6) + "-" + parts[8].substring(6));
            this.endDate = new DateTime(parts[9].substring(0, 4) + "-" + parts[9].substring(4, 6) + "-" + parts[9].substring(6));
        }
    }

    public ServiceCalendar(final String code, final String route) {
        this.code = code;
    }
}
