/*
 * Renames a stored beacon in two requests. A first value of at most two characters is taken as a
 * beacon index and answered with an input form prefilled with that beacon's current name. A longer
 * value is taken as the new name. It is written into the record read from the temporary slot, and
 * a link back to the beacon list is offered.
 */
package unnamed;

public final class RenameBeaconScreen extends NoXmlPage {
   private static final long serialVersionUID = 1L;

   public RenameBeaconScreen() {
      super(MenuItem.RENOMMER_BALISE.code, MenuItem.RENOMMER_BALISE.code, MenuItem.RENOMMER_BALISE.label);
      this.request.ttl = 0;
   }

   @Override
   public String parse(String base) {
      BaliseStore baliseStore = new BaliseStore(this.getClientHost());
      // A plus sign in the value is turned into a space before the length test.
      String value = this.params[0].replace("+", " ");
      // a short value is a beacon index, anything longer is the new name
      if (value.length() <= 2) {
         // A two-character value that is not a number makes Integer.valueOf throw.
         String balise = baliseStore.loadBalise(Integer.valueOf(value));
         String name = BaliseStore.getBaliseName(balise);
         ServiceXmlBuilder xmlBuilder = new ServiceXmlBuilder();
         return xmlBuilder.inputBuilder(MenuItem.RENOMMER_BALISE.code, "Renommer", "Nouveau nom", name);
      } else {
         FileService fileService = new FileService();
         // The record comes from the balise.temp tag, not from an indexed slot; the slot to
         // overwrite comes from that record's index.
         String tag = fileService.getTag(baliseStore.storeKey, "balise.temp");
         BaliseRecord record = new BaliseRecord(tag.split(","));
         // The rewritten tag keeps the record's url and note and puts the new name in third place.
         tag = record.url + "," + record.note + "," + value;
         fileService.setTag(baliseStore.storeKey, "balise" + record.index, tag);
         this.addEntryWithType(
            MenuItem.LISTER_BALISE.label,
            record.title + "!!" + record.category,
            "",
            MenuItem.LISTER_BALISE.code
         );
         return this.renderOutput(value);
      }
   }
}
