/*
 * News list source for this sports publication, passing only the publication to the base.
 */
package unnamed;

import java.io.Serializable;

public final class RmcSportNews extends ArticleListSource implements Serializable {
   private static final long serialVersionUID = 1L;

   public RmcSportNews() {
      super(Publication.RMCSPORT);
   }
}
