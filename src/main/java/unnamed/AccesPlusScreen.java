/*
 * Text page for the ACCESPLUS entry, built from the accesplus.txt template read as ISO-8859-1,
 * with ttl set to 0 and a newline appended to the suffix.
 */
package unnamed;

public final class AccesPlusScreen extends TextSource {

  private static final long serialVersionUID = 1L;
  
  public AccesPlusScreen() {
    super(AccesPlusId.ACCESPLUS.title, AccesPlusId.ACCESPLUS.suffix + "\n");
    this.request.setTemplate("protect/data/annuaire/accesplus.txt");
    this.request.ttl = 0;
    this.request.encoding = "iso-8859-1";
  }
}
