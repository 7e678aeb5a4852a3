package unnamed;

import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

/**
 * Générateur de détail d'un programme.
 */
public final class TvDetailPage extends TextSource {
    /**
     * serialVersionUID. Pour Serializable.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Chaine de commande, chaîne de télévision.
     */
    private String channel = "";
    /**
     * Chaine de commande, heure de diffusion.
     */
    private int hour = 0;
    /**
     * Chaine de commande, minute de diffusion.
     */
    private int minute = 0;

    /**
     * Year.
     */
    private int year = 0;
    /**
     * Day.
     */
    private int day = 0;
    /**
     * Month.
     */
    private int month = 0;

    /**
     * Date du programme.
     */
    private String dateText = "";
    /**
     * footer details page.
     */
    private static String footer = "\n<p>Source plurimedia.fr</p>";

    /** Constructeur.
     */
    public TvDetailPage() {
        super(Destination.TV_DETAIL.code, Destination.TV_DETAIL.label + "\n");
        request.ttl = 1;
    }

    @Override
    public final String parse(String input) {
        // Built from the fields parsed in setParams, so setParams must run before generate.
        DateTime start = new DateTime(year, month, day, hour, minute, 0);
        headers.body = DateFormats.formatDate(start) + " " + Destination.TV_DETAIL.label + "\n";

        List<TvBroadcast> programs;
        programs = new ProgramGuide().loadPrograms(channel, dateText);
        if (programs.size() == 0) {
            // An empty list for the requested day stops here, before any previous-day lookup.
            return dateText + "Aucun programme\n";
        }
        // contrôle si l'entrée a été trouvée. Si oui, retourner le résultat.
        for (TvBroadcast p : programs) {
            // A match needs both the same channel and the exact start instant, to the minute.
            if (p.channel.equals(channel) && p.startTime.equals(start)) {
                return p.buildHtml() + footer;
            }
        }

        // est il possible que l'heure soit après 24h. Tester la date - 1 jour.
        DateTime previousDay = start.minusDays(1);
        // Broadcasts after midnight can be listed under the previous day, so that day is searched
        // too.
        dateText = DateTimeFormat.forPattern("yyyy-MM-dd").print(previousDay);
        programs = new ProgramGuide().loadPrograms(channel, dateText);
        for (TvBroadcast p : programs) {
            if (p.channel.equals(channel) && p.startTime.equals(start)) {
                return p.buildHtml() + footer;
            }
        }
        // An empty string means no broadcast matched on either day.
        return "";
    }

    @Override
    public final void process() {
        initService();
        // no xml is needed
        setContent("***** no xml is needed *****");
    }

    /**
     * @param anchor
     *            Chaine de caractères contenant les information : Chaine, date
     *            et heure.
     */
    @Override
    public final void setParams(String[] anchor) {
        // Expects "channel,year,month,day,hour,minute", for example "x,2020,03,07,21,05".
        String[] params = anchor[0].split(",");
        channel = params[0];
        try {
            // Built from the raw text, so the date keeps any zero padding the caller sent.
            dateText = params[1] + "-" + params[2] + "-" + params[3];

            year = Integer.valueOf(params[1]);
            month = Integer.valueOf(params[2]);
            day = Integer.valueOf(params[3]);
            hour = Integer.valueOf(params[4]);
            minute = Integer.valueOf(params[5]);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final boolean isSilent() {
        return true;
    }

    @Override
    public final String getCurrentCode() {
        return Destination.TV.code;
    }


    @Override
    public final boolean isPlainOutput() {
        // Plain output is used for the mail title or outside anchor mode.
        if (headers.getTitle().equals(Destination.TVSOIREE_MAIL.code) || !isAnchorMode()) {
            return true;
        }
        return false;
    }
}
