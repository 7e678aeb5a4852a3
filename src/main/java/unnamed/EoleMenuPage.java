/*
 * Builds the service's entry menu without fetching anything: process only initialises the service
 * and sets placeholder content, and parse then adds the entries. In mobile mode the download and
 * news items are added as bookmarks, and in other modes as typed entries. The connection entry is
 * added in every mode, and the list is rendered under the localised title.
 */
package unnamed;

import java.io.Serializable;

/**
 * Menu d'entrée du service EOLE
 */
public final class EoleMenuPage extends ListPage implements Serializable {

  private static final long serialVersionUID = 1L;
    
  /**
   * Constructeur
   */
  public EoleMenuPage() {
    super(BnfaSection.EOLE_MENU.getCode(), BnfaSection.EOLE_MENU.getCode(), BnfaSection.EOLE_MENU.getLabel());
    this.request.ttl = 0;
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
  public final String parse(String content) {
    if (this.isMobileMode()) {
      this.addBookmarkItem(this.getMessage("ouvrage.telechargement"), BnfaSection.EOLERECHERCHESIMPLE.getCode(), "_menu", BnfaSection.EOLERECHERCHESIMPLE.getCode());
      this.addBookmarkItem(this.getMessage("ouvrage.nouveautes"), BnfaSection.EOLENEWS.getCode(), "_menu", BnfaSection.EOLENEWS.getCode());
    } else {
      this.addEntryWithType(this.getMessage("ouvrage.telechargement"), "", "", BnfaSection.EOLERECHERCHESIMPLE.getCode());
      this.addEntryWithType(this.getMessage("ouvrage.nouveautes"), "", "", BnfaSection.EOLENEWS.getCode());
    }
    // Added after the mode branch, so the connection entry always comes last, whatever the mode.
    this.addEntryWithType(this.getMessage("ouvrage.connexion"), "", "", BnfaSection.EOLECONNEXIONINTERNETMOBILE.getCode());
    return this.renderOutput(this.getMessage("ouvrage.eole"));
  }

  @Override
  public final boolean isSilent() { return true; }
    
}
