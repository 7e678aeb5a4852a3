/*
 * Shows the hour-by-hour forecast for one day and one location from the OpenWeatherMap forecast
 * JSON. parse takes the place name from params[2] and the day offset from params[3]. It then scans
 * every forecast slot into forecasts and writes one paragraph for each slot that matches the
 * offset, headed by the weekday. findWindDirection turns each wind angle into one of sixteen
 * French compass names.
 */
package unnamed;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.joda.time.DateTime;

public final class OpenWeatherWindPage extends TextSource {
   private static final long serialVersionUID = 1;

   private List forecasts = new ArrayList(1);
   private String urlTemplate =
         "https://api.openweathermap.org/data/2.5/forecast?APPID=" 
         + "key.openweather" 
         + "&lat=%1&lon=%2&units=metric&lang=fr";
   private static final String[] windDirections = new String[] {
         "Nord", "360",
         "Nord-Nord-Est", "22.5",
         "Nord-Est", "45",
         "Est-Nord-Est", "67.5",
         "Est", "90",
         "Est-Sud-Est", "112.5",
         "Sud-Est", "135",
         "Sud-Sud-Est", "157.5",
         "Sud", "180",
         "Sud-Sud-Ouest", "202.5",
         "Sud-Ouest", "225",
         "Ouest-Sud-Ouest", "247.5",
         "Ouest", "270",
         "Ouest-Nord-Ouest", "292.5",
         "Nord-Ouest", "315",
         "Nord-Nord-Ouest", "337.5"
   };
   
   public OpenWeatherWindPage() {
      // Registered under the code plus "d", the same second code that OpenWeatherDetailPage passes
      // to ListPage.
      super(Destination.METEO_OPENWEATHER_DETAIL.code + "d", 
            Destination.METEO_OPENWEATHER_DETAIL.label);

      request.setTemplate(urlTemplate);
      request.setArgs(new String[] { "%1", "%2" });
      request.ttl = 4;
   }

   @Override
   public final String parse(String res) {
      String title = params[2].replace("+", " ").replace(",", " ").trim();

      int ph;
      try {
         // params[3] is the day offset; a non-numeric value falls back to 0.
         ph = Integer.valueOf(params[3]).intValue();
      }
      catch (NumberFormatException e) {
         ph = 0;
      }
      
      String title2 = this.headers.getBody().trim();
      this.headers.body = title2 + ", " + title;

      JsonScanner tokenizer;
      DecimalFormat formater;
      boolean found = false;
      tokenizer = new JsonScanner(TextUtils.decodeHexEntities(res));
      formater = new DecimalFormat("##", new DecimalFormatSymbols(Locale.FRENCH));
      // HALF_DOWN rounds exact halves down, so 2.5 prints as "2".
      formater.setRoundingMode(RoundingMode.HALF_DOWN);
      // The loop ends at the first slot with an empty temp field, or when the scanner throws
      // FetchException.
      do
         try {
            String temp;
            if (!(temp = tokenizer.getDoubleField("\"temp\"")).equals("")) {
               
               String temperature = formater.format(Double.valueOf(temp));

               String humidity = formater.format(Double.valueOf(tokenizer.getDoubleField("\"humidity\"")));

               String _weather = tokenizer.findValue("\"description\"");

               // kmh
               String windSpeed = formater.format(Double.valueOf(String.valueOf(
                     Double.valueOf(tokenizer.getDoubleField("\"speed\"")).doubleValue() * 3.6)));

               // The angle is rounded to a whole number, so 247.6 becomes "248". The speed above
               // was multiplied by 3.6, turning 5 m/s into "18".
               String windDir = formater.format(Double.valueOf(String.valueOf(tokenizer.getDoubleField("\"deg\""))));
               
               String datestr = tokenizer.findValue("\"dt_txt\"").replace(" ", "T");
               this.forecasts.add(new DayOffsetMatcher(datestr, temperature, _weather, windSpeed, windDir, humidity));
            }
            else
               found = true;
         }
         catch (FetchException e) {
            found = true;
         } while (!found);
      
      String result = "";
      
      for (int index = 0; index < this.forecasts.size(); index++) {
         DayOffsetMatcher statsMatcher = (DayOffsetMatcher)this.forecasts.get(index);
         if (statsMatcher.matchesDayOffset(ph)) {
            
            // The first matching slot adds the capitalised weekday as a heading paragraph.
            if (result.equals("")) {
               // Jour comme titre
               String todayDay = statsMatcher.date.dayOfWeek().getAsText(Locale.FRENCH);
               todayDay = todayDay.substring(0, 1).toUpperCase() + todayDay.substring(1);
               result = result + "#*<p>" + todayDay + " </p>";
            }

            // Each slot produces, for example, "#*<p>9h, 12°, ciel dégagé</p>", followed by a list
            // item with the speed, the angle and the compass name.
            result = result + "#*<p>" + statsMatcher.date.getHourOfDay() + "h, " + statsMatcher.label + "°, " + statsMatcher.link + "</p>\n#*"
               + "<ul><li>Vent " + statsMatcher.info + "kmh, " + statsMatcher.note + "°, " + findWindDirection(statsMatcher.note)
               + "</li></ul>";
         }
      }
      return result;
   }
   
   /**
    * Picks the compass point whose angle is nearest to dir, keeping a name only when its distance
    * is strictly smaller. The starting distance is the angle itself with "Nord", so 0 stays
    * "Nord". Example: for 100, the points 22.5 (77.5), 45 (55), 67.5 (32.5) and 90 (10) each
    * improve the distance, 112.5 (12.5) does not, and the result is "Est".
    */
   private static String findWindDirection(String dir) {
      Double angle = Double.valueOf(dir);
      Double delta2 = Double.valueOf(0);
      
      delta2 = angle;
      String result = windDirections[0];
      
      // i steps by two over the 32 strings, reading each name at i and its angle at i + 1.
      for (int i = 0; i < 32; i += 2) {
         Double delta1;
         String windDir = windDirections[i + 1];
         if ((delta1 =  
               Math.abs(
               angle.doubleValue() - Double.valueOf(windDir).doubleValue())
               )
               < delta2) {
            delta2 = delta1;
            result = windDirections[i];            
         }
      }

      return result;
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
