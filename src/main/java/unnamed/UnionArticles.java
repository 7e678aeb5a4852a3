/*
 * Configures article-text extraction for Publication.LUNION by passing an "<article" start marker
 * and "</article>" end marker to its parent.
 */
package unnamed;

import java.io.Serializable;

public final class UnionArticles extends TextArticleSource implements Serializable {
  private static final long serialVersionUID = 1L;
  private static final HtmlCutter markers = new HtmlCutter(new String[] { "<article" }, new String[] { "</article>" });
  
  public UnionArticles() {
    super(Publication.LUNION, markers);
  }
}
