/*
 * Builds a two-entry menu page whose code/label pairs become the request parameters; process
 * starts the service and sets placeholder content, so nothing is fetched or parsed.
 */
package unnamed;

import java.util.Arrays;

public final class HoroscopeMenuPage extends TreePage {
   private static final long serialVersionUID = 1;

   private String[] menuOptions = new String[] {
       "1", "Horoscope du jour",
       "2", "Météo, quel temps sur la France"
   };

   public HoroscopeMenuPage(String name) {
      super(name);

      this.headers.title = Destination.JOUR.code;
      this.request.params = Arrays.asList(menuOptions);
   }

   @Override
   public final void process() {
      initService();
      setContent("***** no xml is needed *****");
   }

}
