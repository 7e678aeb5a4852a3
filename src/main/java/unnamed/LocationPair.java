/*
 * Holds a label/value pair; both are empty strings unless the constructor sets them.
 */
package unnamed;

/**
 * Stocke une paire libellé / valeur
 */
public final class LocationPair {
    String label = "" ; 
    String value = "" ;

    public LocationPair() {}
    
    public LocationPair(String label, String value) {
        this.label = label ;
        this.value = value ;
    }
}
