/*
 * Toggles and redisplays the shake options for the client host. Option 1 flips shake.position,
 * option 2 flips shake.horaire, and any option of 3 or more flips the beacon setting numbered
 * three lower. Option 0 toggles nothing and only redraws. After toggling, each line shows its on
 * or off state, and its id repeats the first two parameters plus its own option number, so picking
 * a line toggles it and redraws the screen.
 */
package unnamed;

public final class ShakeSettingsScreen extends NoXmlPage {
   private static final long serialVersionUID = 1L;
   /**
    * Replaced by a new widget on each parse, so no toggle state is kept in this field between
    * requests.
    */
   private ShakeWidget settings = null;

   public ShakeSettingsScreen() {
      super(MenuItem.SHAKE_OPTION.code, MenuItem.SHAKE_OPTION.code, "");
      this.request.ttl = 3;
   }

   @Override
   public String parse(String base) {
      this.settings = new ShakeWidget("", this.getClientHost());
      String first = this.params[0];
      String second = this.params[1];
      String option = this.params[2];
      System.out.println("option " + option);
      // 1 and 2 toggle the fixed options, 3 and above toggle a beacon
      if (option.equals("1")) {
         this.settings.store.toggle("shake.position");
      } else if (option.equals("2")) {
         this.settings.store.toggle("shake.horaire");
      } else if (!option.equals("0")) {
         // Option 5, for example, gives index 2 and toggles shake.balise2; a non-numeric option
         // makes Integer.valueOf throw.
         int index = Integer.valueOf(option) - 3;
         this.settings.store.toggle("shake.balise" + index);
      }

      String state;
      if (this.settings.store.isEnabled("shake.position")) {
         state = this.settings.getMessage("on");
      } else {
         state = this.settings.getMessage("off");
      }

      String label = state + ". " + this.settings.getMessage("shake.position.text");
      this.addEntry(label, first + "!!" + second + "!!1");
      if (this.settings.store.isEnabled("shake.horaire")) {
         state = this.settings.getMessage("on");
      } else {
         state = this.settings.getMessage("off");
      }

      label = state + ". " + this.settings.getMessage("shake.horaire.text");
      this.addEntry(label, first + "!!" + second + "!!2");
      BaliseStore baliseStore = new BaliseStore(this.getClientHost());

      // Only the ten beacon slots 0 to 9 are checked, and a slot that loads as an empty string
      // gets no line.
      for(int i = 0; i < 10; ++i) {
         String balise = baliseStore.loadBalise(i);
         if (!balise.equals("")) {
            if (this.settings.store.isEnabled("shake.balise" + i)) {
               state = this.settings.getMessage("on");
            } else {
               state = this.settings.getMessage("off");
            }

            label = state + ". ";
            label = label + "distance au " + BaliseStore.getBaliseName(balise);
            // Slot i is offered as option i + 3, the inverse of the subtraction applied when
            // toggling.
            this.addEntry(label, first + "!!" + second + "!!" + (i + 3));
         }
      }

      this.mode = "m";
      return this.renderOutput(MenuItem.SHAKE_OPTION.label);
   }

   @Override
   public boolean isPreview() {
      return true;
   }
}
