/*
 * Builds a silent cinema menu page: its four code/label pairs become the request parameters and
 * ttl is set to 0. process only starts the service and sets placeholder content, so no XML is
 * fetched.
 */
package unnamed;

import java.util.Arrays;

public final class CinemaMenuPage extends ListPage {
   // Menu du cinéma.
   private static final long serialVersionUID = 1;

   private String[] menuOptions = new String[] {
         "0", "Audiodescription UGC",
         "1", "Les sorties de la semaine",
         "2", "Toujours à l'affiche",
         "3", "Prochainement"
   };

   public CinemaMenuPage() {
      super(Destination.CINEMA_TREE.code, Destination.CINEMA_TREE.code, Destination.CINEMA_TREE.label);
      request.params = Arrays.asList(menuOptions);
      request.ttl = 0;
   }

   @Override
   public final void process() {
      initService();
      setContent("***** no xml is needed *****");
   }

   @Override
   public final boolean isSilent() {
      return true;
   }

}
