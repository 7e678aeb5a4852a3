package unnamed;

/**
 *
 * Stocke les informations d'une station de train ou de bus
 */
public final class StationEntry {
  
    String name = "";
    String town = "";
    String lineCode = "";
    String uicCode = "";

    /**
     * Constructeur (le deuxième argument n'est pas conservé)
     */
    public StationEntry(String name, String extra, String uic, String town, String lineCode) {
        this.name = name;
        // The parameter order differs from field order: uic is the third argument, town the fourth
        // and lineCode the fifth.
        this.uicCode = uic;
        this.town = town;
        this.lineCode = lineCode;
    }

}
