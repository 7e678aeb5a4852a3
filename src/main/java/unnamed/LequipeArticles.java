/*
 * Article text source for this sports publication, cutting each page down to the text between
 * <article and </article>.
 */
package unnamed;

import java.io.Serializable;

public final class LequipeArticles extends TextArticleSource implements Serializable {
   private static final long serialVersionUID = 1L;
   private static final HtmlCutter articleBlock = new HtmlCutter(new String[]{"<article"}, new String[]{"</article>"});

   public LequipeArticles() {
      super(Publication.LEQUIPE, articleBlock);
   }
}
