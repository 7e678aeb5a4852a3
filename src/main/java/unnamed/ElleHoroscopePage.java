/*
 * Sets up a daily horoscope page scraped from elle.fr for one Western or Chinese sign. The static
 * menu holds 24 path/label pairs, and the constructor passes it to TreePage together with the
 * header and the HTML markers. setParams turns a sign index into the page URL and the body label,
 * and createStore keys the cache by day of year and sign path.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

import org.joda.time.DateTime;

public final class ElleHoroscopePage extends TreePage {
   private static final long serialVersionUID = 1;

   // Elle.fr
   private String baseUrl = "https://www.elle.fr/Astro/Horoscope/Quotidien/";
   private String chineseBaseUrl = "https://www.elle.fr/Astro/Horoscope-Chinois/Quotidien/";
   private static String header;
   private static String[] menu;
   private String currentPath = "";

   static {
      StringBuilder builder2;
      (builder2 = new StringBuilder())
            .append(Destination.HOROSCOPE.label)
            .append(", ")
            .append("elle.fr")
            .append("\n");
      header = builder2.toString();
   }

   static {
      // Pairs of URL path segment and displayed name: indices 0 to 11 are the zodiac signs, and 12
      // to 23 are the Chinese signs.
      String[] facade = new String[] {
            "Verseau", "Verseau",
            "Poissons", "Poissons",
            "Belier", "Bélier",
            "Taureau", "Taureau",
            "Gemeaux", "Gémeaux",
            "Cancer", "Cancer",
            "Lion", "Lion",
            "Vierge", "Vierge",
            "Balance", "Balance",
            "Scorpion", "Scorpion",
            "Sagittaire", "Sagittaire",
            "Capricorne", "Capricorne",
            "Rat", "Rat", "Boeuf", "Boeuf", "Tigre", "Tigre", "Lapin", "Lapin",
            "Dragon", "Dragon", "Serpent", "Serpent", "Cheval", "Cheval", "Mouton", "Mouton",
            "Singe", "Singe", "Coq", "Coq", "Chien", "Chien", "Cochon", "Cochon",
      };

      menu = facade;
   }

   /**
    * Marker arrays "<h1 " and "</q>", which the constructor copies into rangeRegistry.
    */
   private static final HtmlCutter titleMarkers = 
        new HtmlCutter(
              new String[] { "<h1 " },
              new String[] { "</q>" });

   private static final TextUtils dateMarkers =
        new TextUtils(new String[] {
              "</h1>",
              "</h1> ",
              "<h2",
              "\n<h2",
              "</h2>",
              "\n</h2>",
              "<div class=\"date",
              "\n<div class=\"date"
        });

   private static final String[] pageMarkers = new String[] {
      "<div class=\"toute",
      "</div>",
      "Horoscope quotidien ",
      "",
   };
  
   public ElleHoroscopePage(String filename) {

      super(filename, Destination.HOROSCOPE.code, header, "", Arrays.asList(menu));
      
      // Chaines que l'on ne veut pas dans le corps du texte
      this.excludes.items = dateMarkers.items;

      // Balises entre lesquelles se trouve la partie de la page qui nous interesse
      this.tagFilter.tags = pageMarkers;

      rangeRegistry.copyFrom(titleMarkers);
   }

   @Override
   public final void setParams(String[] params) {
      if (params.length > 0) {
         
         int i = 0;
         try {
            // A non-numeric index leaves i at 0, which is the first sign.
            i = Integer.valueOf(params[0]).intValue();
         }
         catch (NumberFormatException e) {
         }
         String description;
         // The label at 2i+1 is read before the range check, so i must fall within the pairs for
         // get to succeed. The label is put in front of the existing body, joined by " - ".
         String s3 = (description = (String)this.request.params.get(2 * i + 1))
            + " - "
            + headers.getBody();
         headers.body = s3;

         List<String> list;
         // Example: i = 13 gives the path "Boeuf" at index 26, and because 13 is at least 12 the
         // Chinese base URL is used.
         if (i < (list = this.request.params).size() / 2) {
            this.currentPath = list.get(i << 1);
            String template = this.baseUrl + this.currentPath;
            // Les signes chinois suivent les douze signes du zodiaque
            if (i >= 12)
               template = this.chineseBaseUrl + this.currentPath;
            this.request.setTemplate(template);
         }
      }
   }

   @Override
   public final CacheEntry createStore() {
      // Example: day 45 with path "Lion" gives the key "45Lion", so each sign is stored separately
      // for each day of the year.
      return new CacheEntry(new DateTime().getDayOfYear() + this.currentPath, 4, "quotidien", Destination.HOROSCOPE.code);
   }

}
