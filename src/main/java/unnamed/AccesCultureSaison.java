/*
 * Scrapes a per-region listing of audio-described shows from a JSON search service and renders one
 * selected show as an HTML page. The static block builds a header and a flat table of region
 * search URLs paired with region names, which the constructor exposes as the request parameters.
 * setParams must run before parse to choose the region URL and the show index. parse walks the
 * JSON key/value pairs, restarting its accumulators at each "title", counting distinct
 * audio-described titles, and assembling the page when it reaches the "file_public" pair of the
 * selected show.
 */
package unnamed;

import java.util.Arrays;

import org.joda.time.DateTime;

public final class AccesCultureSaison extends TreePage {
  private static final long serialVersionUID = 1L;
  /**
   * Main title label followed by a newline; setParams trims it and appends the region name to
   * build the body.
   */
  private static String header;
  /**
   * Flat pairs: even index holds a search URL, the following odd index holds its region name,
   * twelve regions in all.
   */
  private static final String[] regions;
  /**
   * Zero-based position, among audio-described shows, of the show that parse renders.
   */
  private int pageIndex; //0,1,2,...
  /**
   * Stays empty until setParams picks a region, so the initial template is an empty URL.
   */
  private String currentUrl = "";
  static {
    String mainTitle = "";
    ConjugationId source = ConjugationId.ACCESCULTURE_DETAIL;
    mainTitle = source.label + '\n'; 
    header = mainTitle;
    // Region i has its URL at 2*i and its name at 2*i+1.
    regions = new String[] {
      "https://saison.accesculture.org/search/search.php?region=3&month=0&genre=0", "Auvergne-Rhône-Alpes",
      "https://saison.accesculture.org/search/search.php?region=5&month=0&genre=0", "Bourgogne-Franche-Comté",
      "https://saison.accesculture.org/search/search.php?region=6&month=0&genre=0", "Bretagne",
      "https://saison.accesculture.org/search/search.php?region=7&month=0&genre=0", "Centre-Val de Loire",
      "https://saison.accesculture.org/search/search.php?region=1&month=0&genre=0", "Grand Est",
      "https://saison.accesculture.org/search/search.php?region=10&month=0&genre=0", "Hauts-de-France",
      "https://saison.accesculture.org/search/search.php?region=8&month=0&genre=0", "Ile-de-France",
      "https://saison.accesculture.org/search/search.php?region=4&month=0&genre=0", "Normandie",
      "https://saison.accesculture.org/search/search.php?region=2&month=0&genre=0", "Nouvelle Aquitaine",
      "https://saison.accesculture.org/search/search.php?region=9&month=0&genre=0", "Occitanie",
      "https://saison.accesculture.org/search/search.php?region=11&month=0&genre=0", "Pays de la Loire",
      "https://saison.accesculture.org/search/search.php?region=12&month=0&genre=0", "Provence-Alpes-Côte d'Azur"};
  }
 
  public AccesCultureSaison(String args) {
    super(args);
    pageIndex = 0; //initial
    request.cached = true;
    headers.title = ConjugationId.ACCESCULTURE.title;
    headers.body = header;
    headers.type = String.valueOf(ContentType.TEXT_TREE.ordinal());
    request.setTemplate(currentUrl);
    result.enabled = true;
    // The interleaved URL/name array becomes the parameter list, so URLs and names alternate in
    // it.
    request.params = Arrays.asList(regions);
  }

  @Override
  public final void setParams(String[] args) {
    if (args.length > 0) {
      // Expects "region,page"; for "2,1" the region index is 2, the page index 1, the subtitle
      // regions[5] "Bretagne" and the URL regions[4].
      String[] tokens = args[0].split(",");
      int regionIndex = Integer.valueOf(tokens[0]);
      pageIndex = Integer.valueOf(tokens[1]);
      String subTitle = regions[2*regionIndex+1]+'\n';
      super.headers.setBody(header.trim() + ", " + subTitle, isHtmlMode());
      // The template is replaced only for indices 0 to 11; otherwise the previous URL stays.
      if (regionIndex < 12) {
        currentUrl = regions[regionIndex << 1];
        request.setTemplate(currentUrl);
      }
    } //else nothing to do
  }

  @Override
  public final String parse(final String text) {
    JsonScanner tzr = new JsonScanner(text);
    // Gates the final assembly: false from each "title" until that show's "Audiodescription" name
    // is seen.
    boolean localAccess = true;
    // Collects lines for the current show; cleared at each "title".
    String message = "";
    // Remembers the last counted title so a show tagged twice raises the counter only once.
    String titlePrevious = "";
    StringPair pair = null;
    // Number of distinct audio-described titles met so far.
    int counter = 0;
    try {
      // Per-show accumulators, all cleared at "title" except price.
      String bus = "", metro = "", rer = "", tramway = "";
      String dates = "";
      String title = "";
      String price = "";
      String actors = "";
      String address = "";
      String phone = "";
      String email = "";
      String city = "";
      String zip = "";  
      pair = tzr.nextPair();      
      while (pair != null) {
        String key = pair.first.trim();
        String value = pair.second.trim();
        // "file_public" always passes so it can trigger output; any other pair is dropped when its
        // value is two characters or fewer, "null", or its key has one of the listed prefixes or
        // is "id".
        if (!key.equals("file_public") && (value.equals("") || value == null || value.length() <= 2 || value.equals("null") || key.startsWith("genres") || key.startsWith("adaptions") || key.startsWith("public")
            || key.startsWith("video") ||  key.startsWith("file") || key.startsWith("image") || key.startsWith("url") || key.startsWith("icon")
            || key.startsWith("program") || key.startsWith("home") || key.startsWith("special") || key.startsWith("theater")
            || key.startsWith("perform") || key.equals("id") ||  key.startsWith("user"))) {
          //skip
        } else {
          // Credit fields become a labelled paragraph in the key with an empty value, so only the
          // key is emitted.
          if (key.equals("director")) {
            key = "<p>De : "+value+"</p>";
            value = "";
          } else if (key.equals("setDesigner")) {
            key = "<p>Mise en scène : "+value+"</p>";
            value = "";
          } else if (key.equals("setDesigner")) {
            key = "<p>Mise en scène : "+value+"</p>";
            value = "";
          } else if (key.equals("conductor")) {
            key = "<p>Direction musicale : "+value+"</p>";
            value = "";
          } else if (key.equals("sponsor")) {
            key = "<p>Avec le soutien de : "+value+"</p>";
            value = "";
          } else if (key.equals("duration_string")) {
            key = "<p>Durée : "+value+"</p>";
            value = "";
          } else if (key.startsWith("region")) {
            // Region data is dropped together with the two pairs that follow it.
            value = key = "";
            tzr.nextPair();
            tzr.nextPair();
          } else if (key.equals("description")) {
            key = "<h2>Présentation</h2>";
            value = "<p>"+value+"</p>";
          } else if (key.equals("reservationContacts")) {
            value = key = "";
          } else if (key.equals("price")) {
            price = value;
            value = key = "";
          } else if (key.equals("street")) {
            address = value;
            value = "";
            key = "";
          } else if (key.equals("city")) {
            city = value;
            value = "";
            key = "";
          } else if (key.equals("zip")) {
            zip = value;
            value = "";
            key = "";
          } else if (key.equals("phone")) {
            phone = value;
            value = "";
            key = "";
          } else if (key.equals("email")) {
            email = value;
            value = "";
            key = "";
          } else if (key.equals("email") || key.equals("phone") || key.equals("text") || key.equals("duration_string")) {
            key = "";
          } else if (key.equals("file_public")) {
            // Fires once the counter reaches pageIndex+1, i.e. just after the selected show's
            // "Audiodescription" tag; with pageIndex 0 the first tagged show returns here,
            // sections ordered headline, dates, body, price, actors, contact, address, transport.
            if (localAccess && counter == pageIndex+1) {
            address = "<h2>Adresse</h2><p>"+address+", "+city+", "+zip+"</p>";
            String coordinates = "<h2>Contact</h2><p>Téléphone : "+phone+"</p><p>Email : "+email+"</p>";
            String transport = "<h2>Transport</h2>" + bus+metro+rer+tramway;
            String headline = "<h1>"+title+", audiodescription</h1>";
            dates = "\n<ul>"+dates+"</ul>";
            actors = "\n<ul>"+actors+"</ul>";
            price = "<h2>Tarif</h2><p>"+price+"</p>";
            message = headline + dates + message + price + actors + coordinates + address + transport;
            return message;
            }
          } else if (key.equals("date")) {
            // A "yyyy-MM-dd HH:mm:ss" value splits into six numbers; minute 0 prints as "20h",
            // minute 30 as "20h30".
            value = value.replace("-", " ").replace(":", " ");
            String[] parts = value.split(" ");
            // With any other shape the key stays "date" and the dash/colon-stripped value is
            // emitted as a plain line.
            if (parts.length == 6) {
              DateTime date = new DateTime(Integer.valueOf(parts[0]), Integer.valueOf(parts[1]), Integer.valueOf(parts[2]),
                  Integer.valueOf(parts[3]), Integer.valueOf(parts[4]), Integer.valueOf(parts[5]));//Year month day hour minutes seconds
              if (date.getMinuteOfHour() != 0) {
                dates += "\n<li>"+DateFormats.formatDate(date)+" "+date.getYear()+" à "+date.getHourOfDay()+"h"+date.getMinuteOfHour()+"</li>";
              } else {
                dates += "\n<li>"+DateFormats.formatDate(date)+" "+date.getYear()+" à "+date.getHourOfDay()+"h</li>";
              }
              key = "";
              value = "";
            }
          } else if (key.equals("copyright")) {
            key = value = "";
          } else if (key.equals("title")) {
            // A new show starts here: accumulators reset and assembly is blocked until the show is
            // tagged.
            title = value.trim();
            localAccess = false;
            message = city = zip = address = actors = dates = tramway = phone = email = rer = metro = bus = "";
            value = key = "";
          } else if (key.equals("name")) {            
            // Transport names take the line number from the next pair's value; "Métro" is matched
            // in its escaped form as it appears in the raw text.
            if (value.equals("Bus")) {
              pair = tzr.nextPair();
              value = key = "<p>Bus "+pair.second+"</p>";
              bus = key;
              key = value = "";
            } else if (value.equals("Tramway")) {
              value = key = "<p>Tramway "+tzr.nextPair().second+"</p>";
              tramway = key;
              key = value = "";
            } else if (value.equals("M\\u00e9tro")) {
              value = key = "<p>Métro "+tzr.nextPair().second+"</p>";
              metro = key;
              key = value = "";
            } else if (value.equals("RER")) {
              value = key = "<p>Rer "+tzr.nextPair().second+"</p>";
              rer = key;
              key = value = "";
            } else if (value.equals("copyright")) {
              value = key = "";
            } else if (value.equals("Audiodescription")) {
              // Re-enables assembly and counts the show unless its title equals the last counted
              // one.
              localAccess = true;
              value = key = "";
              if (!title.equals(titlePrevious)) {
                counter += 1;
              }
              titlePrevious = title;
            }
            // Any other name not containing "Individuel" is added once to the performer list;
            // already-blanked values match at index 0 and are not added.
            if (value.indexOf("Individuel") == -1 && !value.contentEquals("Audiodescription")) {
              if (actors.indexOf(value) == -1) {
                actors += "\n<li>"+value+"</li>";
              }
              value = "";
            }
            key = "";
          }
          // Leftover lines are kept only while counter equals pageIndex, that is, before the
          // selected show's tag.
          if ((!key.equals("") || !value.equals("")) && counter == pageIndex) {
            message += (key+" "+value).trim()+'\n';
          }
        }
        pair = tzr.nextPair();
      }
    } catch (FetchException ex) {
      // On a scanner failure the lines gathered so far are still returned.
      ex.printStackTrace();
    }
    return message;
  }
  
  @Override
  public final String getSourceUrl() {
    return "http://accesculture.org";
  }

  @Override
  public final CacheEntry createStore() {
    // Cached for three days under the encoded template URL.
    int days = 3;
    return new CacheEntry(encodeId(request.getTemplate()), days, "culture", "ac");
  }
}
