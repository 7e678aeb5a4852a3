package unnamed;

/**
 * Recherche dans la liste locale des livres de Littérature Audio
 */
public final class LitteratureAudioListPage extends SearchResultsPage {

  private static final long serialVersionUID = 1L;

  public LitteratureAudioListPage() {
    super(BnfaSection.LITTERATURE_AUDIO.getCode(), BnfaSection.LITTERATURE_AUDIO_DETAIL.getCode(), BnfaSection.LITTERATURE_AUDIO.getLabel(),
        "litteratureaudio.txt", "http://www.litteratureaudio.com/livre-audio-gratuit-mp3/", ".html");
  }

  /**
   * Contenu de la ligne
   * @param line ligne de la liste
   * @param words mots recherchés
   * @return vrai si une portion de la ligne contient un des mots recherchés
   */
  @Override
  public final boolean matchesQuery(String line, String words) {
    // le texte est limité à la position de l’URL
    int position = line.indexOf("|");
    // Lines without the "|" separator never match.
    if (position == -1) return false;
    // Only text before the URL is searched, with commas removed on both sides so punctuation does
    // not block a match.
    line = line.substring(0, position).replace(",", "");
    String[] lineWords = words.split(" ");
    for (int i = 0; i < lineWords.length; i++) {
      String lineWord = lineWords[i];
      lineWord = lineWord.replace("-", " ").replace(",", "");
      // Matching is case-sensitive and any single word suffices; an empty word from double spaces
      // matches every line.
      if (line.indexOf(lineWord) != -1) {
        return true;
      }
    }
    return false;
  }

}
