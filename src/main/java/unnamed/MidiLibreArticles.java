/*
 * Configures article-text extraction for Publication.MIDILIBRE with one start marker, two end
 * markers and a set of cut markers.
 */
package unnamed;

import java.io.Serializable;

public final class MidiLibreArticles extends TextArticleSource implements Serializable {
  private static final long serialVersionUID = 1L;
  private static final String[] startTags = { "<article" };
  private static final String[] endTags = { "!Voir les commentaires", "</article>" };
  /**
   * The cut markers are three start strings, each followed by "</ul>" as its closing string.
   */
  private static final String[] cutTags = { "<ul class=\"article-", "</ul>", "<a href=\"#commentaires", "</ul>", "<span class=\"article-detail-infos-modified", "</ul>" };
  
  public MidiLibreArticles() {
    super(Publication.MIDILIBRE, startTags, endTags, cutTags);
  }
}
