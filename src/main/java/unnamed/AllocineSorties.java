/*
 * Builds a film list for one of three release sections and keeps only anchor links whose target
 * contains film/fichefilm. The constructor installs that link filter. setParams then points the
 * request at the chosen section's address and passes the section index on as the single parameter.
 */
package unnamed;

import java.io.Serializable;

public final class AllocineSorties extends ListPage implements Serializable {
   private static final long serialVersionUID = 1L;
   private static String[] sortieLinks = new String[]{"Les sorties de la semaine", "https://www.allocine.fr/film/sorties-semaine/", "Toujours à l'affiche", "https://www.allocine.fr/film/aucinema/", "Prochainement", "https://www.allocine.fr/film/attendus/"};
   private FilterRules ficheRules;
   private int sectionIndex = 0;

   public AllocineSorties(int sectionIndex) {
      super(Destination.ALLOCINE.code, Destination.ALLOCINE_DETAIL.code, Destination.ALLOCINE.label);
      this.ficheRules = new FilterRules(new String[]{"<a"}, new String[]{"</a>"}, new String[]{"film/fichefilm"});
      super.linkRegistry.copyFrom(this.ficheRules);
      this.sectionIndex = sectionIndex;
   }

   @Override
   public final void setParams(String[] params) throws BadArgumentException {
      if (this.sectionIndex < 3) {
         // links are stored as pairs: label, url
         String url = sortieLinks[(this.sectionIndex << 1) + 1];
         System.out.println("url " + url);
         super.request.setTemplate(url);
         super.request.name = "4";
      }

      super.setParams(new String[]{this.sectionIndex + ""});
   }
}
