package unnamed;

import java.io.Serializable;

/**
 * Analyse une page de critique d'un livre audio
 */
public final class CritiqueLivrePage extends TextSource implements Serializable {


  private static final long serialVersionUID = 1L;
  
  /**
   * Patterns de repérage des zones de texte à conserver
   */
  private HtmlCutter critiqueRange = new HtmlCutter(new String[] { "<!-- critique principale -->" },
      new String[] { "<!-- eof critique principale -->" });

  /**
   * Extraction des critiques
   */
  private static final String[] divMarkers = { "<div", "#*<div" }; // le tag div ouvre un nouveau paragraphe

    /**
     * Constructeur
     */
    public CritiqueLivrePage() {
      // The label ends with a newline so the source name sits on its own line above the extracted
      // text.
      super(BnfaSection.CRITIQUELIVRE_DETAIL.getCode(), BnfaSection.CRITIQUELIVRE.getLabel() + "\n");
      // Each div opening, including the one after a paragraph break mark, starts a new paragraph
      // of the review.
      this.tagFilter.tags = divMarkers;
      this.rangeRegistry.copyFrom(this.critiqueRange);
    }

    @Override
    public final boolean isSilent() {
      return true;
    }

}
