/*
 * Lists up to three evening programs for each even index (0 to 52) of the main channel table, each
 * as an entry linking to the program detail. The list also counts those programs and the ones with
 * audio description for the title line. parse calls addPrograms once per channel, which adds the
 * entries and raises both counters, then renders the list under a dated title.
 */
package unnamed;

import java.text.MessageFormat;
import java.util.List;

import org.joda.time.DateTime;

/** Générateur de la liste des programmes ciblés télévision.
 */
public final class TvTitlePage extends ListPage {
    /**
     * serialVersionUID. Pour Serializable.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Nombre de programmes.
     */
    private int programCount = 0;
    /**
     * Nombre de programmes en AD.
     */
    private int audioCount = 0;

    /** Constructeur.
     */
    public TvTitlePage() {
        super(Destination.TVSOIREE_TITRE.code,
                Destination.TV_DETAIL.code,
                Destination.TVSOIREE_TITRE.label);
        request.ttl = 0;
    }

    @Override
    public final String parse(String input) {
        // In mobile mode, the header shows the evening label instead of the title label.
        if (isMobileMode()) {
            headers.body = Destination.TVSOIREE.label;
        }
        DateTime today = new DateTime();
        // populate grid
        for (int i = 0; i < 54; i += 2) {
            // Only even indices are read, so i / 2 + 1 numbers the channels 1, 2, 3 and so on; for
            // example, i = 4 gives prefix 3.
            addPrograms(ProgramGuide.mainChannels[i], 0, i / 2 + 1);
        }
        // Plural suffix for the message: 2 or more programs give "s", while 0 or 1 give "".
        String s = programCount > 1 ? "s" : "";
        String title = MessageFormat.format(getMessage("tv.select.prgWithAudio"), programCount, s,
                audioCount);

        return renderOutput(DateFormats.formatDate(today.plusDays(0)) + ". " + title);
    }

    @Override
    public final void process() {
        initService();
        // no xml is needed
        setContent("***** no xml is needed *****");
    }

    /**
     * Ajoute les 3 premiers programmes d'une chaîne pour la soirée.
     *
     * @param ch
     *            channel
     * @param day
     *            day
     * @param prefs
     *            numéro affiché devant la chaîne
     */
    private void addPrograms(String ch, int day, int prefs) {
        List<TvBroadcast> programs;
        // Asks the guide for day 0, hours 21 to 23.
        programs = new ProgramGuide().getProgramsFromHours(ch, 0, 21, 23);
        if (programs.size() == 0) {
            return;
        }
        // Only the first three results are examined, and a result from another channel still takes
        // one of the three slots, so a channel can add fewer than three entries.
        for (int i = 0, max = Math.min(programs.size(), 3); i < max; i++) {
            TvBroadcast p = programs.get(i);
            if (p.channel.equals(ch)) {
                String title = p.title;
                String code = p.buildKey();
                addEntryWithType(
                        prefs + " " + ProgramGuide.getChannelName(p.channel) + " " + title,
                        code, "",
                        Destination.TV_DETAIL.code);
                // Counted only for entries actually added, so the title matches the list.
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

    @Override
    public final boolean hasBookmark() {
        return true;
    }
}
