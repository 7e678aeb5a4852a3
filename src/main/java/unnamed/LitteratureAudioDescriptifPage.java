package unnamed;

/**
 * Page de description d'un livre de Littérature Audio
 */
public final class LitteratureAudioDescriptifPage extends TextSource {


  private static final long serialVersionUID = 1L;

  /**
   * Zone de la description
   */
  private static final HtmlCutter descriptionRange = new HtmlCutter(new String[] { "<div class=\"entrybody" },
      new String[] { "<div class=\"mp3", "<strong>Écouter", "<a onmousedown" } );

  /**
   * Séparation du chapitre et de l'URL
   */
  private static final TextUtils separators = new TextUtils(new String[] { "|", "\n" });

  /**
   * Patterns de repérage des zones de texte à supprimer
   */
  private static final String[] buttonMarkers = new String[] { "Ajouter à ma liste", "Lancer la lecture" };

  /**
   * Constructeur
   */
  public LitteratureAudioDescriptifPage() {
    super(BnfaSection.LITTERATURE_AUDIO_DESCRIPTIF.getCode(), BnfaSection.LITTERATURE_AUDIO_DESCRIPTIF.getLabel());
    // Only the separator items are reused, splitting each entry into chapter and URL.
    this.excludes.items = LitteratureAudioDescriptifPage.separators.items;
    // These button labels are removed from the kept text.
    this.tagFilter.tags = LitteratureAudioDescriptifPage.buttonMarkers;
    this.rangeRegistry.copyFrom(LitteratureAudioDescriptifPage.descriptionRange);
  }

}
