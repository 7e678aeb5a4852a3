package unnamed;

import java.io.Serializable;

/**
 * Menu d'entrée du service EOLE
 */
public final class EoleMenuPage extends BasePage implements Serializable {

  private static final long serialVersionUID = 1L;
    
  /**
   * Constructeur
   */
  public EoleMenuPage() {
    super(AudioBookSource.EOLE_MENU.getCode(), AudioBookSource.EOLE_MENU.getCode(), AudioBookSource.EOLE_MENU.getLabel());
    this.pageUrl.setTtl(0);
  }

  /**
   * Aucun XML n'est nécessaire pour cette page
   */
  @Override
  public final void process() { 
    initService();
    setContent("***** no xml is needed *****");
  }

  /**
   * Construction de la page spécifique
   * @param content contenu à modifier
   * @return HTML ou contenu par défaut
   */
  @Override
  public final String transformContent(String content) {
    // Mobile mode adds the two search entries as bookmarks in the menu group; other modes add
    // plain typed entries.
    if (this.isMobileMode()) {
      this.addBookmarkEntry(this.getMessage("ouvrage.telechargement"), AudioBookSource.EOLERECHERCHESIMPLE.getCode(), "_menu", AudioBookSource.EOLERECHERCHESIMPLE.getCode());
      this.addBookmarkEntry(this.getMessage("ouvrage.nouveautes"), AudioBookSource.EOLENEWS.getCode(), "_menu", AudioBookSource.EOLENEWS.getCode());
    } else {
      this.addEntryWithType(this.getMessage("ouvrage.telechargement"), "", "", AudioBookSource.EOLERECHERCHESIMPLE.getCode());
      this.addEntryWithType(this.getMessage("ouvrage.nouveautes"), "", "", AudioBookSource.EOLENEWS.getCode());
    }
    // The connection entry is added in every mode, after the two search entries.
    this.addEntryWithType(this.getMessage("ouvrage.connexion"), "", "", AudioBookSource.EOLECONNEXIONINTERNETMOBILE.getCode());
    return this.renderOutput(this.getMessage("ouvrage.eole"));
  }

  @Override
  public final boolean isSilent() { return true; }
    
}
