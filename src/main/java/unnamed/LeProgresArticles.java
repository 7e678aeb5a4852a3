/*
 * Configures article-text extraction for Publication.LEPROGRES by passing an "<article" start
 * marker and "</article>" end marker to its parent.
 */
package unnamed;

import java.io.Serializable;

public final class LeProgresArticles extends TextArticleSource implements Serializable {
  private static final long serialVersionUID = 1L;
  private static final HtmlCutter markers = new HtmlCutter(new String[] { "<article" }, new String[] { "</article>" });
  
  public LeProgresArticles() {
    super(Publication.LEPROGRES, markers);
  }
}
