/*
 * Maps transport network codes to display names and category text. Each of the two static arrays
 * alternates code and name, so the loops step by two, reading the code at an even index and its
 * name at the next. describeNetwork searches the realtime array before the detail one and appends
 * a translated category, and allNetworkCodes lists codes in that same order. The isCity and
 * isRatpOrPrim checks test fixed literal sets rather than the arrays.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import dalvevo.DalvevoMessages;

/**
 * Codes et noms des réseaux de transport
 */
public final class TransportLines {

    /**
     * réseaux en temps réel (code, nom)
     */
    static final String[] REALTIME_NETWORKS = {
        "ratp", "Paris IDF", "prim", "Paris IDF",
        "marseille", "RTM",
        "nantes", "TAN", "lyon", "TCL",
        "besancon", "Ginko",
        "toulouse", "Tisseo",
    };

    /**
     * réseaux à horaires estimés (code, nom)
     */
    static final String[] DETAIL_NETWORKS = {
        "chartres", "Filibus",
        "dijon", "Tivia",
        "toulon", "Mistral",
        "tours", "Fil Tours",
        "rouen", "Astuce",
        "vaucluse", "Zoo",
        "nimes", "TANGO",
        "lorient", "CTRL",
        "tibus", "TIBUS",
        "caen", "Twisto",
        "saint-etienne", "STAT",
        "lemans", "SETRAM",
        "metz", "Le Met",
        "nancy", "STAN",
        "orleans", "Orléans",
        "larochelle", "Yelo",
        "sete", "TAT",
        "chambery", "STAC",
        "bordeaux", "TBM",
        "grenoble", "TAG",
        "strasbourg", "CTS",
        "rennes", "STAR",
        "montpellier", "TAM",
        "nice", "Ligne d'aZur",
        "vannes", "Kicéo",
        "quimper", "QUB",
        "besancon", "Ginko",
        "aix", "Aix en bus",
        "lille", "Ilevia",
        "angers", "Irigo",
        "avignon", "TCRA"
    };

    /**
     * Shared message bundle, fetched once when the class loads.
     */
    private static DalvevoMessages messages = DalvevoMessages.getInstance();

    /**
     * An exception or a null lookup yields an empty string, so callers never receive null.
     */
    static String translate(final String key) {
        String text = "";
        try {
            text = messages.getString(key);
        } catch (final Exception e) {
        }
        if (text != null) {
            return text;
        }
        return "";
    }

    /**
     * Matching ignores case, so "Lyon" gives "TCL, " plus the realtime text. "besancon", listed in
     * both arrays, takes the realtime entry. An unknown code gives an empty string, and a null
     * code throws.
     */
    public final String describeNetwork(final String network) {
        for (int i = 0; i < REALTIME_NETWORKS.length; i += 2) {
            if (network.equalsIgnoreCase(REALTIME_NETWORKS[i])) {
                return REALTIME_NETWORKS[i + 1] + ", " + translate("transport.realtime");
            }
        }
        for (int i = 0; i < DETAIL_NETWORKS.length; i += 2) {
            if (network.equalsIgnoreCase(DETAIL_NETWORKS[i])) {
                return DETAIL_NETWORKS[i + 1] + ", " + translate("transport.estimatedtime");
            }
        }
        return "";
    }

    /**
     * Codes are added once per array entry, so "besancon" appears twice.
     */
    public static List allNetworkCodes() {
        final List list = new ArrayList(1);
        for (int i = 0; i < REALTIME_NETWORKS.length; i += 2) {
            list.add(REALTIME_NETWORKS[i]);
        }
        for (int i = 0; i < DETAIL_NETWORKS.length; i += 2) {
            list.add(DETAIL_NETWORKS[i]);
        }
        return list;
    }

    /**
     * Uses case-sensitive equals, unlike describeNetwork, so "Lyon" returns false.
     */
    public static boolean isCityWithRealtime(final String network) {
        return network.equals("prim") || network.equals("ratp")
                || network.equals("lyon") || network.equals("marseille")
                || network.equals("lille");
    }

    public static boolean isCityWithDetail(final String network) {
        return network.equals("prim") || network.equals("ratp")
                || network.equals("lyon") || network.equals("marseille")
                || network.equals("strasbourg") || network.equals("toulouse")
                || network.equals("nantes") || network.equals("besancon");
    }

    public static boolean isRatpOrPrim(final String network) {
        return network.equals("prim") || network.equals("ratp");
    }

    /**
     * Applies the same test as isRatpOrPrim.
     */
    public static boolean isRatpOrPrimDefault(final String network) {
        return network.equals("prim") || network.equals("ratp");
    }
}
