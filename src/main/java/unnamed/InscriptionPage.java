package unnamed;

/**
 * Sélection de la bibliothèque pour une inscription
 */
public final class InscriptionPage extends ListPage {


  private static final long serialVersionUID = 1L;

    /**
     * Constructeur
     */
    public InscriptionPage() {
      super(BnfaSection.INSCRIPTION.getCode(), BnfaSection.INSCRIPTION_DETAIL.getCode(), BnfaSection.INSCRIPTION.getLabel());
      this.request.ttl = 0;
    }

    /**
     * Aucun XML n'est nécessaire pour cette page
     */
    @Override
    public final void process() {
      setContent("***** no xml is needed *****");
    }

    /**
     * Construction de la page spécifique
     * @param content contenu à modifier
     * @return HTML ou contenu par défaut
     */
    @Override
    public final String parse(String content) {
      // Entries are numbered from 1 for display, but the target passed on is the zero-based index,
      // e.g. the first library shows "1." and targets "0".
      for (int i = 0; i < BnfaSection.BIBLIOTHEQUES_TREE.labels.length; i++) {
        String name = BnfaSection.BIBLIOTHEQUES_TREE.labels[i];
        this.addEntry((i + 1) + ". " + name, i + "");
      }
      return renderOutput("Sélectionnez une bibliothèque");
    }

    @Override
    public final boolean isSilent() {
      return true;
    }

}
