package unnamed;

import java.text.MessageFormat;
import java.util.List;

import org.joda.time.DateTime;

/** Générateur de la liste des programmes d'un groupe de chaînes. */
public final class TvAudioSelectPage extends ListPage {
    /**
     * serialVersionUID. Pour Serializable.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Chaine de commande, liste des chaines.
     */
    private String channels = "";
    /**
     * Chaine de commande, Jour. 0 pour aujourd'hui.
     */
    private int day = 0;
    /**
     * Chaine de commande, Heure de début.
     */
    private int startHour = 0;
    /**
     * Chaine de commande, Heure de fin.
     */
    private int endHour = 0;

    /**
     * Nombre de programmes.
     */
    private int programCount = 0;
    /**
     * Nombre de programmes en AD.
     */
    private int audioCount = 0;

    /** Constructeur. */
    public TvAudioSelectPage() {
        super(Destination.TV_LIST.code,
                Destination.TV_DETAIL.code,
                Destination.TV_LIST.label);
        request.ttl = 1;
    }

    @Override
    public final String parse(String input) {
        DateTime today = new DateTime();
        // The array holds pairs, and only even indexes are used as channel keys.
        String[] chNice = ProgramGuide.getChannelsByGroup(channels);
        for (int i = 0; i < chNice.length; i += 2) {
            // The prefix numbers channels from 1, for example index 4 gives 3.
            addPrograms(chNice[i], day, i / 2 + 1);
        }
        // The plural suffix is passed to the message, so exactly one program gives no "s".
        String s = programCount > 1 ? "s" : "";
        String title = MessageFormat.format(getMessage("tv.select.prgWithAudio"), programCount, s,
                audioCount);
        // day is an offset from today, so 0 shows today's date.
        return renderOutput(DateFormats.formatDate(today.plusDays(day)) + ". " + title);
    }

    @Override
    public final void process() {
        initService();
        // no xml is needed
        setContent("***** no xml is needed *****");
    }

    @Override
    public final void setParams(String[] anchor) {
        // Expects "day,channels,startHour,endHour"; params[1] is read outside the try block.
        String[] params = anchor[0].split(",");
        channels = params[1];
        try {
            day = Integer.valueOf(params[0]);
            startHour = Integer.valueOf(params[2]);
            endHour = Integer.valueOf(params[3]);
        } catch (NumberFormatException e) {
            // A bad number resets the range to day 0, hours 0 to 8.
            e.printStackTrace();
            day = 0;
            startHour = 0;
            endHour = 8;
        }
    }

    /**
     * Ajoute les programmes d'une chaîne pour une plage horaire.
     *
     * @param ch
     *            channel
     * @param day
     *            day
     * @param prefix
     *            numéro affiché devant la chaîne
     */
    private void addPrograms(String ch, int day, int prefix) {
        List<TvBroadcast> programs;
        programs = new ProgramGuide().getProgramsFromHours(ch, day, startHour, endHour);
        if (programs.size() == 0) {
            return;
        }
        for (int i = 0; i < programs.size(); i++) {
            TvBroadcast p = programs.get(i);
            // Entries for other channels are skipped and not counted.
            if (p.channel.equals(ch)) {
                String title = p.title;
                String code = p.buildKey();
                addEntryWithType(prefix + " " + ProgramGuide.getChannelName(p.channel) + " "
                    + title, code, "", Destination.TV_DETAIL.code);
                // Both counters add up across channels and are never reset inside this object.
                programCount += 1;
                if (p.audioDescription) {
                    audioCount += 1;
                }
            }
        }
    }

    @Override
    public final String getCurrentCode() {
        return Destination.TV.code;
    }

    @Override
    public final boolean isSilent() {
        return true;
    }
}
