/*
 * Lists the cinemas of one city group from built-in tables, without fetching a page, since process
 * stores fixed content. parse takes a group index and a title from the parameters. It adds one
 * entry per cinema, labelled with the name and linked as id!!name.
 */
package unnamed;

public final class UgcCinemas extends ListPage {
   private static final long serialVersionUID = 1L;
   private static String[] cinemasStrasbourg = new String[]{"30", "Strasbourg"};
   private static String[] cinemasMondeville = new String[]{"27", "UGC Ciné Cité Mondeville"};
   private static String[] cinemasToulouse = new String[]{"35", "Toulouse"};
   private static String[] cinemasNantes = new String[]{"31", "Nantes Saint-Herblain, UGC Ciné Cité Atlantis"};
   private static String[] cinemasNancy = new String[]{"28", "UGC Nancy Saint Jean", "29", "UGC Ciné Cité Ludres"};
   private static String[] cinemasLyon = new String[]{"33", "UGC Astoria", "36", "UGC Ciné Cité Confluence", "32", "UGC Ciné Cité Internationale", "34", "UGC Part-Dieu"};
   private static String[] cinemasLille = new String[]{"25", "UGC Ciné Cité Lille", "24", "UGC Ciné Cité Villeneuve d\'Ascq", "45", "Le Métropole", "46", "Le Majestic", "51", "Le Duplexe", "52", "Les écrans"};
   private static String[] cinemasBordeaux = new String[]{"1", "UGC Ciné Cité Bordeaux", "57", "UGC Ciné Cité Bassins à Flot", "42", "UGC Talence"};
   /**
    * Ids 41 and 40 each appear twice under different names, so those entry pairs share an id.
    */
   private static String[] cinemasParisSuburbs = new String[]{"49", "Le Cin Hoche", "47", "Le central", "16", "Cergy-le-Haut", "21", "Créteil", "41", "Cyrano", "17", "Enghien", "20", "La Défense", "59", "Issy les moulineaux", "39", "Magestic", "19", "Noisy-le-Grand,", "38", "O Parinor", "44", "Parly", "55", "Plaisir", "54", "Poissy", "18", "Rosny", "40", "Roxane", "48", "St Germain en Laye", "6", "SQY Ouest", "23", "Ulis", "22", "Vélisy", "41", "Versailles Cyrano", "40", "Versailles Roxane"};
   private static String[] cinemasParis = new String[]{"12", "Bercy", "4", "Danton", "8", "George V", "5", "Gobelins", "10", "Les Halles", "11", "Lyon Bastille", "7", "Maillot", "14", "Montparnasse", "2", "Normandie", "13", "Odéon", "9", "Opéra", "37", "Paris 19", "15", "Rotonde"};
   /**
    * The order sets the group index: 0 Bordeaux, 1 Mondeville, 2 Lille, 3 Lyon, 4 Nancy, 5 Nantes,
    * 6 Paris, 7 Paris suburbs, 8 Strasbourg, 9 Toulouse. Reordering changes which group a stored
    * index opens.
    */
   private Object[] cinemaGroups;

   public UgcCinemas() {
      super(Destination.UGC_DETAIL.code, Destination.UGC_DETAIL_DETAIL.code, Destination.UGC.label);
      this.cinemaGroups = new Object[]{cinemasBordeaux, cinemasMondeville, cinemasLille, cinemasLyon, cinemasNancy, cinemasNantes, cinemasParis, cinemasParisSuburbs, cinemasStrasbourg, cinemasToulouse};
      this.request.ttl = 2;
   }

   @Override
   public final String parse(String content) {
      // "+" in the title stands for a space, e.g. "UGC+Lyon" becomes "UGC Lyon".
      String title = super.params[1].replace("+", " ");

      int groupIndex;
      try {
         // A non-numeric index falls back to group 0. A negative index or one above 9 throws at
         // the array access.
         groupIndex = Integer.valueOf(super.params[0]);
      } catch (Exception e) {
         groupIndex = 0;
      }

      // each group holds pairs of cinema id and cinema name
      String[] cinemas = (String[])this.cinemaGroups[groupIndex];

      for(int i = 0; i < cinemas.length; i += 2) {
         // Example: group 4 gives "UGC Nancy Saint Jean" linked as 28!!UGC Nancy Saint Jean and
         // "UGC Ciné Cité Ludres" linked as 29!!UGC Ciné Cité Ludres.
         this.addEntry(cinemas[i + 1], cinemas[i] + "!!" + cinemas[i + 1]);
      }

      return this.renderOutput(title);
   }

   @Override
   public final void process() {
      // Fixed content stands in for a fetch, so parse builds the list from the tables alone.
      this.setContent("***** no xml is needed *****");
   }

   @Override
   public final boolean isEnabled() {
      return false;
   }

   @Override
   public final boolean needsAnchorTrailer() {
      return false;
   }

   @Override
   public final boolean isPlainOutput() {
      return true;
   }
}
