/*
 * Subject list for the CS calendar, using the calendar data file as its request template and
 * reading it as ISO-8859-1.
 */
package unnamed;

public final class CsCalendarPage2 extends SubjectListPage {

    private static final long serialVersionUID = 1L;

    public CsCalendarPage2() {
        super(ServiceKind.CS.urlBase, "protect/data/calendrier/cs.txt", ServiceKind.CS.urlPath);
        this.request.encoding = "iso-8859-1";
    }
}
