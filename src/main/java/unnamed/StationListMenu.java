package unnamed;

import java.util.List;

/**
 * Lists stations near the latitude and longitude in the first two parameters for mobile
 * navigation. Each numbered entry shows type, line, distance in metres and name, and has an id
 * encoding the origin and station coordinates. Unlike the proximity station menu, the detail
 * target is the navigation item, no back entry is added, and the title comes from a message key.
 */
public final class StationListMenu extends ListPage {
   private static final long serialVersionUID = 1L;

   public StationListMenu() {
      super(
         ApiEndpoint.PROXIMITE_STATION_MOBILE.code, MenuItem.NAVIGATION.code, ApiEndpoint.PROXIMITE_STATION_MOBILE.label
      );
      this.request.ttl = 2;
   }

   @Override
   public String parse(String base) {
      String lat = this.params[0];
      String lng = this.params[1];
      TransitLookup transitLookup = new TransitLookup();
      // The raw list is cast element by element to Station below.
      List stations = transitLookup.getNearbyStations(lat, lng);
      // An empty result clears the list name and returns the "none" message as the whole output.
      if (stations.size() == 0) {
         this.result.listName = null;
         return this.getMessage("msg.mobile.navigation.station.none");
      } else {
         for(int i = 0; i < stations.size(); ++i) {
            Station station = (Station)stations.get(i);
            this.addEntry(
               (i + 1) + ". " + station.typeLabel() + " " + station.line + ", " + station.rank + "m, " + station.name,
               this.encodeId(lat + "," + lng + "," + station.lat + "," + station.lng)
            );
         }

         return this.renderOutput(this.getMessage("msg.mobile.navigation.station"));
      }
   }

   @Override
   public boolean isSilent() {
      return true;
   }

   @Override
   public boolean needsAnchorTrailer() {
      return false;
   }

   @Override
   public void process() {
      this.initService();
      this.setContent("***** no xml is needed *****");
   }

   @Override
   public boolean isPlainOutput() {
      return false;
   }
}
