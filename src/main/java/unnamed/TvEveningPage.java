package unnamed;

import java.util.List;

/**
 * Générateur de la page TV. Codes [a-z]+.
 */
public class TvEveningPage extends TextSource {
    /**
     * serialVersionUID. Pour Serializable.
     */
    private static final long serialVersionUID = 1L;
    /**
     * footer evening.
     */
    private static String sourceFooter = "\n<p>Source plurimedia.fr</p>";

    /**
     * Constructeur.
     */
    public TvEveningPage() {
        super(Destination.TVSOIREE.code, Destination.TVSOIREE.label + "\n");
        request.ttl = 0;
    }

    /**
     * Formater les programmes de la soirée.
     *
     * @param s
     *            inutilisé
     * @return Résultat formaté en HTML.
     */
    @Override
    public String parse(String s) {
        // Concatenated per channel; channels with no programs add nothing.
        String output = "";
        // Boucler sur la liste des chaines, limiter à 54
        for (int i = 0; i < 54; i += 2) {
            // chercher les programmes de la chaine
            output += buildHtml(ProgramGuide.mainChannels[i], 0);
        }
        // Retour formaté.
        return output + sourceFooter;
    }

    /**
     * Rechercher la liste des programmes à afficher.
     *
     * @param channel
     *            La chaine de télévision
     * @param day
     *            Le jour
     * @return La liste des programmes de la soirée de la chaine,
     *         formatée en HTML
     */
    private String buildHtml(String channel, int day) {
        List<TvBroadcast> programs;
        // Always reads today's 21 to 23 range, whatever the day argument is.
        programs = new ProgramGuide().getProgramsFromHours(channel, 0, 21, 23);
        if (programs.size() == 0) {
            return "";
        }
        StringBuffer text = new StringBuffer();
        for (int i = 0; i < programs.size(); i++) {
            TvBroadcast p = programs.get(i);
            if (p.channel.equals(channel)) {
                // The channel heading is added only when the first list entry belongs to this
                // channel.
                if (i == 0) {
                    text.append("<h1>" + ProgramGuide.getChannelName(p.channel) + "</h1>\n");
                    text.append("<h2>" + p.title + "</h2>\n");
                    text.append(p.subtitle);
                    text.append(p.synopsis);
                    text.append(p.persons);
                } else {
                    text.append("<h2>" + p.title + "</h2>\n");
                    text.append(p.subtitle);
                    text.append(p.synopsis);
                    text.append(p.persons);
                }
            }
        }
        if (isAnchorMode()) {
            // The "##" marker ends each channel block in anchor mode; the mail page removes it.
            text.append("##");
        }
        return text.toString();
    }

    @Override
    public boolean isPlainOutput() {
        // Plain output is used for the mail title or outside anchor mode.
        if (headers.getTitle().equals(Destination.TVSOIREE_MAIL.code) || !isAnchorMode()) {
            return true;
        }
        return false;
    }

    @Override
    public final void process() {
        initService();
        // no xml is needed
        setContent("***** no xml is needed *****");
    }

    @Override
    public final boolean isSilent() {
        return true;
    }

    @Override
    public final String getCurrentCode() {
        return Destination.TV.code;
    }
}
