package unnamed;

import java.util.ArrayList;

/**
 * Indexes a podcast directory by fetching its first page and then pages 2 through 7. For each
 * podcast link found, it fetches the podcast's page and writes that podcast's name and feed value
 * to a local data file. The link patterns are copied into linkRegistry in the constructor before
 * any link is extracted. request and content are shared by the listing and podcast fetches, so
 * each process call replaces the previous page.
 */
public final class FranceCultureIndex extends TextSource
{
  private static final long serialVersionUID = 1L;
  private String indexUrl = "https://www.radiofrance.fr/franceculture/podcasts";
  private String outputFile = "c:/\\localisateur\\protect\\data\\pcfc.txt";
  /**
   * Tag and text patterns copied into linkRegistry, which HtmlLinkExtractor uses to pick the
   * podcast links.
   */
  private FilterRules linkPatterns = new FilterRules(new String[] { "<a " }, new String[] { "</a>" }, new String[] { "podcasts/" }, new String[] { "bouquet" });

  public FranceCultureIndex()
  {
    super(Category.PCFCINDEXATION.code, Category.PCFCINDEXATION.label);
    
    this.request.setTemplate(this.indexUrl);
    this.request.ttl = 0;
    
    this.linkRegistry.copyFrom(this.linkPatterns);
  }

  @Override
  public final boolean isSilent()
  {
    return false;
  }

  @Override
  public final String parse(String paramString)
  {
    System.out.println("Page 1");
    // Page 1 is the text already fetched by the caller, so it is parsed without a new request.
    ArrayList localArrayList = new HtmlLinkExtractor(paramString, this.linkRegistry, this.request.getTemplate()).parseLinks();
    for (int i = 0; i < localArrayList.size(); i++) {
      indexPodcastPage(((Connection)localArrayList.get(i)).url);
    }
    // the remaining index pages are fetched one by one
    for (int i = 2; i <= 7; i++)
    {
      System.out.println("Page " + i);
      // Later pages are reached by adding "?p=" and the page number to the index address.
      String str = this.indexUrl + "?p=" + i;
      this.request.setTemplate(str);
      try
      {
        process();
        // The links are collected into the list before any podcast is indexed, because
        // indexPodcastPage resets the template and overwrites content.
        localArrayList = new HtmlLinkExtractor(this.content.toString(), this.linkRegistry, str).parseLinks();
        for (int j = 0; j < localArrayList.size(); j++)
        {
          System.out.println(j + " " + ((Connection)localArrayList.get(j)).url);
          indexPodcastPage(((Connection)localArrayList.get(j)).url);
        }
      }
      catch (Exception localConnectionException)
      {
        localConnectionException.printStackTrace();
      }
    }
    return "Done !";
  }

  private void indexPodcastPage(String paramString)
  {
    this.request.setTemplate(paramString);
    
    StringBuffer localStringBuffer = new StringBuffer();
    try
    {
      process();
      paramString = this.content.toString();
      // Escaped quotes are turned back into plain quotes so that the quoted keys below can be
      // matched.
      paramString = paramString.replace("\\\"", "\"");
      JsonScanner localJsonScanner = new JsonScanner(paramString);
      try
      {
        String str1 = localJsonScanner.findValue("\"name\"");
        System.out.println(str1);
        String str2 = localJsonScanner.findValue("\"rss\"");
        localStringBuffer.append(str1).append("\n").append(str2).append("\n");
      }
      catch (FetchException localFetchException)
      {
        localFetchException.printStackTrace();
      }
    }
    catch (Exception localConnectionException)
    {
      localConnectionException.printStackTrace();
    }
    // Called once for each podcast page with only that page's buffer, which stays empty when the
    // fetch or the scan failed.
    new Logger().writeFile(this.outputFile, localStringBuffer);
  }
}
