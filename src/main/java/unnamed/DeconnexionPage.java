package unnamed;

/**
 * Page de déconnexion : efface l'identifiant du service quitté et propose le retour à son menu
 */
public final class DeconnexionPage extends TextSource {

  private static final long serialVersionUID = 1L;
    
  /**
   * Constructeur
   */
  public DeconnexionPage() {
    super(BnfaSection.DECONNEXION.getCode(), BnfaSection.DECONNEXION.getLabel() + "\n");
    this.request.ttl = 1;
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
    // Only params[0] is read: 0, 1, 2 and 3 clear the stored login of one service; any other value
    // keeps the default menu and clears nothing.
    String lastService = this.params[0];
    BnfaSection menu = BnfaSection.EOLE_MENU;
    if (lastService.equals("0")) {
      // Saving an empty string for the service replaces the stored identifier, which is how
      // logging out is done here.
      new LoginStore(this.getClientHost()).saveCredentials("eole", "");
    } else if (lastService.equals("1")) {
      new LoginStore(this.getClientHost()).saveCredentials("vesinet", "");
      menu = BnfaSection.ABS78_MENU;
    } else if (lastService.equals("2")) {
      new LoginStore(this.getClientHost()).saveCredentials("bsr", "");
      menu = BnfaSection.BSR_MENU;
    } else if (lastService.equals("3")) {
      new LoginStore(this.getClientHost()).saveCredentials("bnfa", "");
      menu = BnfaSection.BNFA_MENU;
    }
    String message = "<p>Vous êtes déconnecté</p>";
    // In mobile mode the return link becomes the page title entry instead of an inline HTML link.
    if (this.isMobileMode()) {
      this.setFirstButton(menu.getCode() + "/0", "Retour " + menu.getLabel());
    } else if (this.isHtmlMode()) {
      message += HtmlFragments.linkLine(menu.getCode(), "Retour " + menu.getLabel());
    }
    // retourner la page
    return message;
  }

  @Override
  public final boolean isPlainOutput() { return true; }

}
