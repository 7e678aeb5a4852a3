/*
 * Builds a six-day weather summary list for one location from the OpenWeatherMap forecast JSON.
 * parse scans the response slot by slot into forecasts. For day offsets 0 to 5 it then folds the
 * matching slots into a minimum and maximum temperature plus the 9h and 15h descriptions, and adds
 * one entry per day. Each entry key carries latitude, longitude, place name and offset, the same
 * fields OpenWeatherWindPage reads as params[0] to params[3].
 */
package unnamed;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.joda.time.DateTime;

public final class OpenWeatherDetailPage extends ListPage {
   private static final long serialVersionUID = 1;

   private List forecasts = new ArrayList(1);
   /**
    * %1 and %2 are the latitude and longitude slots named in setArgs; units=metric gives degrees
    * Celsius and lang=fr gives French descriptions.
    */
   private String urlTemplate =
         "https://api.openweathermap.org/data/2.5/forecast?APPID=" 
         + "key.openweather" 
         + "&lat=%1&lon=%2&units=metric&lang=fr";

   public OpenWeatherDetailPage() {
      super(Destination.METEO_OPENWEATHER_DETAIL.code, 
            Destination.METEO_OPENWEATHER_DETAIL.code + "d", 
            Destination.METEO_OPENWEATHER_DETAIL.label);
      request.setTemplate(urlTemplate);
      request.setArgs(new String[] { "%1", "%2" });
      request.ttl = 0;
   }

   @Override
   public final String parse(String res) {
      String title = "";
      // params[2] holds the place name, so "Saint+Malo,FR" becomes "Saint Malo FR" and is appended
      // to the body label.
      if (params != null && params.length >= 3) {
         title = params[2].replace("+", " ").replace(",", " ").trim();
         String newTitle = this.headers.getBody().trim();
         this.headers.body = newTitle + ", " + title;
      }
      
      JsonScanner tokenizer = new JsonScanner(TextUtils.decodeHexEntities(res));
      // "##" formats whole numbers with HALF_UP, so a temp of 12.5 prints as "13".
      DecimalFormat formater = new DecimalFormat("##", new DecimalFormatSymbols(Locale.FRENCH));
      formater.setRoundingMode(RoundingMode.HALF_UP);
      boolean error = false;
      // Parsing stops at the first entry with no temperature, or at a FetchException.
      do
         try {
            String temp;
            if (!(temp = tokenizer.getDoubleField("\"temp\"")).equals("")) {
               
               String temperature = formater.format(Double.valueOf(temp));

               String description = tokenizer.findValue("\"description\"");

               String windSpeed = formater.format(Double.valueOf(tokenizer.getDoubleField("\"speed\"")));
               String windDir = String.valueOf(tokenizer.getDoubleField("\"deg\""));
               
               // Replacing the space gives dt_txt an ISO-style date-time with a T separator.
               String datestr = tokenizer.findValue("\"dt_txt\"").replace(" ", "T");
               this.forecasts.add(new DayOffsetMatcher(datestr, temperature, description, windSpeed, windDir));
            }
            else
               error = true;
         }
         catch (FetchException e) {
            error = true;
         } while (!error);

      DateTime date = null;
      for (int offset = 0; offset < 6; offset++) {
         String offsetStr = "";
         String linkMorning = "";
         String linkAfternoon = "";
         // -1 marks that no slot has been seen yet, so the first matching slot sets both the
         // minimum and the maximum.
         int minTemp = -1;
         int maxTemp = -1;
         for (int index = 0; index < this.forecasts.size(); index++) {
            DayOffsetMatcher matcher = (DayOffsetMatcher)this.forecasts.get(index);
            if (matcher.matchesDayOffset(offset)) {
               date = matcher.date;
               
               if (minTemp == -1)
                  minTemp = Integer.valueOf(matcher.label);
               if (maxTemp == -1)
                  maxTemp = Integer.valueOf(matcher.label);
               if (minTemp > Integer.valueOf(matcher.label))
                  minTemp = Integer.valueOf(matcher.label);
               if (maxTemp < Integer.valueOf(matcher.label))
                  maxTemp = Integer.valueOf(matcher.label);

               // The 9h and 15h slots supply the morning and afternoon descriptions.
               if (date.getHourOfDay() == 9)
                  linkMorning = matcher.link;
               if (date.getHourOfDay() == 15)
                  linkAfternoon = matcher.link;
            }
         }
         String linkDay;
         // Example: "ciel dégagé" at 9h and "pluie légère" at 15h give "ciel dégagé et pluie
         // légère"; an equal or empty afternoon text keeps only the morning one.
         if (linkMorning.contentEquals(linkAfternoon) || linkAfternoon.equals(""))
            linkDay = linkMorning;
         else if (!linkMorning.equals(""))
            linkDay = linkMorning + " et " + linkAfternoon;
         else
            linkDay = linkAfternoon;

         if (offset == 0)
            offsetStr = "Aujourd'hui";
         else if (offset == 1)
            offsetStr = "Demain";
         else {
            // The weekday is derived from today plus the offset.
            offsetStr = new DateTime().plusDays(offset).dayOfWeek().getAsText(Locale.FRENCH);
            // Capitalises the French weekday, so "lundi" becomes "Lundi".
            offsetStr = offsetStr.substring(0, 1).toUpperCase() + offsetStr.substring(1);
         }

         String jourLink = offsetStr + " de " + minTemp + "° à " + maxTemp + "°, " + linkDay;
         // The key joins latitude, longitude, place name and offset with "!!"; for example, offset
         // 2 for "Lyon" ends in "!!Lyon!!2".
         addEntry(jourLink, params[0] + "!!" + params[1] + "!!" + title + "!!" + offset);
      }
      
      PlaylistItem pageState = this.result;
      String pageTitle = this.headers.getTitle();
      String newTitle = params[0] + "!!" + params[1] + "!!" + title;
      if (newTitle != null)
         pageState.file = pageTitle + "+" + title + "+" + newTitle;
      else
         pageState.file = pageTitle;
      
      String outputTrail = "Cliquez pour plus de détail";
      // In anchor mode the trailer also mentions the alt+r shortcut for adding the city to
      // favourites.
      if (isAnchorMode())
         outputTrail = outputTrail + ", alt+r pour ajouter cette ville aux favoris";
      return renderOutput(outputTrail);
   }

   @Override
   public final boolean needsAnchorTrailer() {
      return false;
   }
   
   @Override
   public final boolean isPlainOutput() {
      return true;
   }

   @Override
   public final boolean isSilent() {
      return true;
   }

}
