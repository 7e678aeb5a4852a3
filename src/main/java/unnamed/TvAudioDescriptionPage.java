package unnamed;

import java.util.List;

import org.joda.time.DateTime;

/** Générateur de la liste des programmes en audio description. */
public final class TvAudioDescriptionPage extends ListPage {
    /**
     * serialVersionUID. Pour Serializable.
     */
    private static final long serialVersionUID = 1L;

    /** Constructeur.
     */
    public TvAudioDescriptionPage() {
        super(Destination.TVSOIREE_AUDIODESCRIPTION.code,
                Destination.TV_DETAIL.code,
                Destination.TVSOIREE_AUDIODESCRIPTION.label);
        request.ttl = 0;
    }

    @Override
    public final String parse(String input) {
        DateTime today = new DateTime();
        // populate grid
        for (int i = 0; i < 54; i += 2) {
            // Takes every second name from the first 54 entries, 27 channels, numbered 1 to 27.
            addPrograms(ProgramGuide.mainChannels[i], 0, i / 2 + 1);
        }
        return renderOutput(DateFormats.formatDate(today.plusDays(0)) + " "
                + getMessage("tv.select.prg"));
    }

    @Override
    public final void process() {
        initService();
        // no xml is needed
        setContent("***** no xml is needed *****");
    }

    /**
     * Ajoute les programmes en audio description d'une chaîne pour la soirée.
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
        // Always today, with the range 21 to 0 passed as is.
        programs = new ProgramGuide().getProgramsFromHours(ch, 0, 21, 0);
        if (programs.size() == 0) {
            return;
        }
        for (int i = 0; i < programs.size(); i++) {
            TvBroadcast p = programs.get(i);
            // Only audio-described programs of this channel become entries.
            if (p.channel.equals(ch) && p.audioDescription) {
                String title = p.title;
                String code = p.buildKey();
                addEntryWithType(prefix + " " + ProgramGuide.getChannelName(p.channel) + " "
                    + title, code, "", Destination.TV_DETAIL.code);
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
