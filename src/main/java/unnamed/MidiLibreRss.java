/*
 * Supplies section pages of Publication.MIDILIBRE to the article-list parent class with four
 * groups of link markers. The constructor also turns on the inherited slugTitles flag. It
 * overrides normalizeTitle so that the last space-separated word is cut from a title.
 */
package unnamed;

import java.io.Serializable;

public final class MidiLibreRss extends ArticleListSource implements Serializable {
  private static final long serialVersionUID = 1L;

  private static String[] feeds = new String[] {
    "A la une", "https://midilibre.fr",
    "Agde","https://www.midilibre.fr/herault/agde/",
    "ales", "https://www.midilibre.fr/gard/ales/",
    "bagnols", "https://www.midilibre.fr/gard/bagnols-sur-ceze/",
    "beziers", "https://www.midilibre.fr/herault/beziers/",
    "carcassonne", "https://www.midilibre.fr/aude/carcassonne/",
    "lodeve", "https://www.midilibre.fr/herault/lodeve/",
    "lunel", "https://www.midilibre.fr/herault/lunel/",
    "mende", "https://www.midilibre.fr/lozere/mende/",
    "millau", "https://www.midilibre.fr/aveyron/millau/",
    "montpellier", "https://www.midilibre.fr/herault/montpellier/",
    "narbonne", "https://www.midilibre.fr/aude/narbonne/",
    "nimes", "https://www.midilibre.fr/gard/nimes/",
    "perpignan", "https://www.midilibre.fr/pyrenees-orientales/perpignan/",
    "rodez", "https://www.midilibre.fr/aveyron/rodez/",
    "sete", "https://www.midilibre.fr/herault/sete/"
  };
  
  /**
   * Besides the "<a " and "</a>" link bounds, the third group is "/202" and the fourth is
   * "#commentaire"; how each group acts is defined by FilterRules.
   */
  private static final FilterRules markers = new FilterRules(
    new String[] { "<a " },
    new String[] { "</a>" },
    new String[] { "/202" },
    new String[] { "#commentaire" }
  );

  public MidiLibreRss() {
    super(Publication.MIDILIBRE, feeds, markers);
    // Set after super(...) returns, so the flag holds its value once the parent constructor has
    // run.
    slugTitles = true;
  }
  
  @Override
  public final String normalizeTitle(String title) {
    int pos = title.lastIndexOf(" ");
    if (pos != -1) {
      title = title.substring(0, pos);
    }
    return title;
  }
}
