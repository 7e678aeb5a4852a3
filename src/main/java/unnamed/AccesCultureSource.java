/*
 * Builds a tree page that lists audio-described shows for one region from a JSON search result.
 * setParams picks the region and its URL, and a second parameter switches parse from one entry per
 * show to one entry per dated performance. Both listings read the JSON as a flat sequence of
 * key/value pairs in which a "title" key starts a new show and "name" keys follow it. Each listing
 * first adds an entry leading to the other listing, then one entry per "Audiodescription" name,
 * with the match id "region,count".
 */
package unnamed;

import java.util.Arrays;

import org.joda.time.DateTime;

public final class AccesCultureSource extends TreePage {

  private static final long serialVersionUID = 1L;

  public AccesCultureSource(String name) {
    super(name);

    this.headers.title = ConjugationId.ACCESCULTURE.title;
    this.headers.notes = ConjugationId.ACCESCULTURE_DETAIL.title;
    this.headers.body = ConjugationId.ACCESCULTURE.body;
    // currentUrl still holds its initial value here, so the real search URL is set only once
    // setParams picks a region.
    this.request.setTemplate(this.currentUrl);

    this.request.params = Arrays.asList(REGION_URLS);
    this.request.cached = true;

    // The excludes take the escape/replacement pairs from ACCENT_REPLACEMENTS, so escaped
    // characters in the JSON text are rewritten before display.
    this.excludes.items = ACCENT_REPLACEMENTS.items;
  }

  @Override
  public void setParams(String[] params) {
    if (params.length > 0) {
      final String id = params[0];
      // Index i selects the pair at positions 2i and 2i+1 of REGION_URLS: for example, index 2
      // gives entries 4 and 5, the third URL and "Bretagne".
      this.regionIndex = Integer.valueOf(SearchPage.idCodec.decode(id));
      final String region = REGION_URLS[(regionIndex << 1) + 1];

      this.headers.body = this.headers.getBody() + " " + region;

      // There are 12 URL/label pairs, so only indices 0 to 11 replace the request URL.
      if (this.regionIndex < REGION_URLS.length >> 1) {
        this.currentUrl = REGION_URLS[regionIndex << 1];
        this.request.setTemplate(this.currentUrl);
      }

      // a second parameter switches to the listing by date
      if (params.length >= 2) {
        bySpectacle = true;
      }
    }
  }

  @Override
  public String parse(final String text) {
    if (this.bySpectacle) {
      return searchBySpectacle(text);

    } else {
      final JsonScanner scanner = new JsonScanner(text);
      int count = 0;
      StringPair pair = null;
      try {
        pair = scanner.nextPair();

        // ep holds the title of the last show that got an entry, so repeated "Audiodescription"
        // names under the same title produce one entry. The pair sequence title A, name X, name
        // Audiodescription, name Audiodescription gives the single entry "A, X". etitle keeps only
        // the first name after each title.
        String mainTitle = "", ep = "", etitle = "";
        final String pegase =
            new StringBuilder(String.valueOf(regionIndex))
              .append("!!date").toString();

        // The first entry's id is the region index followed by "!!date", for example "3!!date" for
        // region 3.
        this.addEntryWithType("Afficher par date", pegase, "", this.headers.getTitle());

        while (pair != null) {
          final String name = pair.first;
          final String value = pair.second;
          if (name.equals("title")) {
            mainTitle = value.trim();
            etitle = "";
          } else if (name.equals("name")) {
            if (etitle.equals("")) {
              etitle = value;
            }
            if (value.equals("Audiodescription")) {
              // list each show only once
              if (!mainTitle.equals(ep)) {
                final String title =
                    new StringBuilder(mainTitle).append(", ").append(etitle)
                      .toString();
                final String match =
                  new StringBuilder(String.valueOf(regionIndex)).append(",")
                    .append(String.valueOf(count)).toString();

                this.addEntry(title, match);
                ++count;
              }
              ep = mainTitle;
            }
          }
          pair = scanner.nextPair();
        }
      } catch (final FetchException e) {
        e.printStackTrace();
      }

      return renderOutput(count + " Spectacles");
    }
  }

  @Override
  public boolean isSilent() {
    return true;
  }

  
  /**
   * Builds the per-performance listing. Each "date" value becomes a text prefix, and each later
   * "Audiodescription" name emits an entry "prefix title, firstName". Unlike parse, this method
   * does not merge repeats, so a show with three dated audio-described performances yields three
   * entries.
   */
  private String searchBySpectacle(final String text) {
    final JsonScanner scanner = new JsonScanner(text);
    int count = 0;
    StringPair pair = null;
    try {
      pair = scanner.nextPair();

      // Here ep holds the formatted date of the current performance. It is cleared at each new
      // title, so a name seen before any date gets an empty prefix.
      String mainTitle = "", ep = "", etitle = "";
      final String pegase =
          new StringBuilder(String.valueOf(regionIndex)).toString();
      
      // The first entry's id is the bare region index, without the "!!date" suffix, and leads back
      // to the per-show listing.
      this.addEntryWithType("Afficher par spectacle", pegase, "", this.headers.getTitle());
      
      while (pair != null) {
        final String name = pair.first;
        final String value = pair.second;
        if (name.equals("title")) {
          mainTitle = value.trim();
          ep = "";
          etitle = "";
        } else if (name.equals("date")) {
          final String dates = value;
          String dateText = "";
          // expects year, month, day, hour, minute and second
          final String[] values = dates.replace("-", " ").replace(":", " ").split(" ");
          if (values.length == 6) {
            final DateTime nd = new DateTime();
            final DateTime ft =
              new DateTime(Integer.valueOf(values[0]),
                           Integer.valueOf(values[1]),
                           Integer.valueOf(values[2]),
                           Integer.valueOf(values[3]),
                           Integer.valueOf(values[4]),
                           Integer.valueOf(values[5]));
            
            String year = "";
            final int y = ft.getYear();
            // The year is shown only when it differs from the current year.
            if (y != nd.getYear())
              year = " " + String.valueOf(y);
            
            // Minute 30 at hour 20 gives "... à 20h30,", while minute 0 gives "... à 20h,".
            // Minutes are not zero-padded.
            if (ft.getMinuteOfHour() != 0) {
              dateText =
                new StringBuilder(String.valueOf(dateText))
                  .append(DateFormats.formatDate(ft))
                  .append(year)
                  .append(" à ")
                  .append(ft.getHourOfDay())
                  .append("h")
                  .append(ft.getMinuteOfHour())
                  .append(",").toString();
            } else {
              dateText =
                new StringBuilder(String.valueOf(dateText))
                  .append(DateFormats.formatDate(ft))
                  .append(year)
                  .append(" à ")
                  .append(ft.getHourOfDay())
                  .append("h,").toString();
            }
          }
          ep = dateText;
        } else if (name.equals("name")) {
          if (etitle.equals("")) {
            etitle = value;
          }
          if (value.equals("Audiodescription")) {
            final String title =
                new StringBuilder(String.valueOf(ep))
                  .append(" ")
                  .append(mainTitle)
                  .append(", ")
                  .append(etitle).toString();
            final String match =
                new StringBuilder(String.valueOf(regionIndex)).append(",")
                  .append(String.valueOf(count)).toString();
            this.addEntry(title, match);
            ++count;
          }
        }
        pair = scanner.nextPair();
      }
    } catch (final FetchException e) {
      e.printStackTrace();
    }

    return renderOutput(new StringBuilder(String.valueOf(count)).append(" dates").toString());
  }
  
  
  /**
   * Decoded from the first parameter. It selects the table pair and prefixes every match id and
   * toggle id.
   */
  private int regionIndex = 0;

  /**
   * When true, parse delegates to searchBySpectacle. Only a second parameter sets it, and nothing
   * here resets it.
   */
  private boolean bySpectacle = false;

  private String currentUrl = "";

  /**
   * Twelve pairs of search URL followed by its region label. Code reads URLs at even positions and
   * labels at the following odd position.
   */
  private final static String[] REGION_URLS =
    { "https://saison.accesculture.org/search/search.php?region=3&month=0&genre=0",
      "Auvergne-Rhône-Alpes",
      "https://saison.accesculture.org/search/search.php?region=5&month=0&genre=0",
      "Bourgogne-Franche-Comté",
      "https://saison.accesculture.org/search/search.php?region=6&month=0&genre=0",
      "Bretagne",
      "https://saison.accesculture.org/search/search.php?region=7&month=0&genre=0",
      "Centre-Val de Loire",
      "https://saison.accesculture.org/search/search.php?region=1&month=0&genre=0",
      "Grand Est",
      "https://saison.accesculture.org/search/search.php?region=10&month=0&genre=0",
      "Hauts-de-France",
      "https://saison.accesculture.org/search/search.php?region=8&month=0&genre=0",
      "Ile-de-France",
      "https://saison.accesculture.org/search/search.php?region=4&month=0&genre=0",
      "Normandie",
      "https://saison.accesculture.org/search/search.php?region=2&month=0&genre=0",
      "Nouvelle Aquitaine",
      "https://saison.accesculture.org/search/search.php?region=9&month=0&genre=0",
      "Occitanie",
      "https://saison.accesculture.org/search/search.php?region=11&month=0&genre=0",
      "Pays de la Loire",
      "https://saison.accesculture.org/search/search.php?region=12&month=0&genre=0",
      "Provence-Alpes-Côte d'Azur"
    }; 

  /**
   * Pairs of a literal JSON escape sequence and the text that replaces it. The euro escape becomes
   * the word " euros " with surrounding spaces.
   */
  private final static TextUtils ACCENT_REPLACEMENTS =
    new TextUtils(new String[] {
    "\\u00e8", "è", 
    "\\u00fb", "û", 
    "\\u00ef", "ï",
    "\\u00ab", "\"", 
    "\\u00bb", "\"",  
    "\\u00f9", "ù",  
    "\\u00ce", "î",  
    "\\u00e0", "à",
    "\\u00f4", "ô",
    "\\u2019", "'",  
    "\\u0153", "œ",  
    "\\u00ea", "ê",  
    "\\u00c9", "é",  
    "\\u00e9", "é",
    "\\u20ac", " euros ",  

    });

}
