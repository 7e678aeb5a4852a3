/*
 * Holds a dated item with label, link, info and note, and tells whether today shifted by some days
 * falls on the same month and day as its date, whatever the year.
 */
package unnamed;

import org.joda.time.DateTime;

public final class DayOffsetMatcher {
   DateTime date = null;
   String label = "";
   String link = "";
   String info = "";
   String note = "";

   public DayOffsetMatcher(String dateText, String label, String link, String info, String note) {
      // Joda parses the text as an ISO date-time string; text it cannot parse throws
      // IllegalArgumentException.
      this.date = new DateTime(dateText);
      this.label = label;
      this.link = link;
      this.info = info;
      this.note = note;
   }

   public DayOffsetMatcher(String dateText, String label, String link, String info, String note, String comment) {
      this.date = new DateTime(dateText);
      this.label = label;
      this.link = link;
      this.info = info;
      this.note = note;
   }

   public final boolean matchesDayOffset(int days) {
      DateTime target = new DateTime();
      // Example: with days = 1 on 31 December, the target is 1 January, which matches a stored
      // date in month 1, day 1.
      target = target.plusDays(days);
      // Compares only the month and day of month, so the same day in any year matches.
      return target.getMonthOfYear() == this.date.getMonthOfYear()
            && target.getDayOfMonth() == this.date.getDayOfMonth();
   }
}
