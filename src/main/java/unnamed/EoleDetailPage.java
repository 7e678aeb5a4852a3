package unnamed;

/**
 * Détail d'un livre audio issu des nouveautés EOLE
 */
public final class EoleDetailPage extends EoleDetail {


  private static final long serialVersionUID = 1L;

    /**
     * Constructeur
     */
    public EoleDetailPage() {
      // Uses the news detail code as the header, which is what separates this page from other EOLE
      // details.
      this.headers.title = BnfaSection.EOLENEWS_DETAIL.getCode();
    }

}
