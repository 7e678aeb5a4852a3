/*
 * Lists the recordings of an evening concert program as playable media links read from a JSON API
 * response. parse first adds or removes the feed in the client's podcast list, then walks the
 * key/value pairs. It pairs each "url" with the latest "publishedDate" seen before it. If no link
 * is found, the list is disabled and a not-found message is returned.
 */
package unnamed;

import java.io.Serializable;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

public final class FranceMusiqueConcert extends ListPage implements Serializable
{
  private static final long serialVersionUID = 1L;
  /**
   * Serves both as the request template and as the cache key in createStore.
   */
  private String apiUrl = "https://www.radiofrance.fr/api/v1.7/path?value=francemusique/podcasts/le-concert-de-20h";

  public FranceMusiqueConcert()
  {
    super(Category.FRANCEMUSIQUE_CONCERT.code, Category.FRANCEMUSIQUE_CONCERT_DETAIL.code, Category.FRANCEMUSIQUE_CONCERT.label);
    
    this.request.setTemplate(this.apiUrl);
  }

  @Override
  public final boolean isSilent()
  {
    return true;
  }

  @Override
  public final boolean allowsMarkup()
  {
    return false;
  }

  @Override
  public final String parse(String paramString)
  {
    String str1 = Category.FRANCEMUSIQUE_CONCERT.label;
    String str2 = this.request.getTemplate();
    // Offers to remove this url from the podcast list when it is there, otherwise to add it.
    if (new PodcastHistory(getClientHost()).contains(str2)) {
      removePodcastLink(str1, str2);
    } else {
      addPodcastLink(str1, str2);
    }
    // Holds the last formatted date, so a url seen before any date is labelled "Concert du " with
    // no date.
    String str3 = "";
    JsonScanner localJsonScanner = new JsonScanner(paramString);
    int i = 0;
    try
    {
      for (StringPair localStringPair = localJsonScanner.nextPair(); localStringPair != null; localStringPair = localJsonScanner.nextPair())
      {
        String str4 = localStringPair.first.trim();
        // str2 is reused for each value now that the podcast check is done with it.
        str2 = localStringPair.second.trim();
        // the date precedes the url of the same concert
        if (str4.equals("publishedDate"))
        {
          // The value counts seconds, so it is multiplied by 1000 to give milliseconds in UTC; for
          // example 1000 becomes 1000000.
          DateTime localDateTime = new DateTime(Long.parseLong(str2) * 1000L, DateTimeZone.UTC);
          str3 = DateFormats.formatDate(localDateTime);
        }
        if (str4.equals("url"))
        {
          // The media link carries the music station code with "d" appended.
          addMediaLink("Concert du " + str3, str2, Category.FRANCEMUSIQUE.code + "d", false);
          
          i++;
        }
      }
    }
    catch (FetchException localFetchException)
    {
      localFetchException.printStackTrace();
    }
    if (i != 0)
    {
      paramString = renderOutput("Le concert de 20h sur France Musique");
    }
    else
    {
      paramString = getMessage("msg.error.notfound");
      
      this.result.listName = null;
      this.result.enabled = false;
    }
    return paramString;
  }

  @Override
  public final CacheEntry createStore()
  {
    // Keyed on the API address alone, so every request shares one cache entry.
    return new CacheEntry(encodeId(this.apiUrl), 1, "podcast", "fm-concert");
  }
}
