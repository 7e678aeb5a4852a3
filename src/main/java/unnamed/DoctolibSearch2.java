/*
 * Builds a paged list of practitioners from a search page whose address is filled from a
 * three-placeholder template. The parent class supplies the request and page parameters and calls
 * parse on the fetched text. parse cuts the text into blocks at each "@context" marker and reads a
 * name, a specialty and a link from each block with JsonScanner. It numbers each hit as an entry
 * and adds next and prior page links. Results are cached under a key built from the page
 * parameters.
 */
package unnamed;

public final class DoctolibSearch2 extends ListPage
{
  private static final long serialVersionUID = 1L;
  private String urlTemplate = "https://www.doctolib.fr/%1?latitude=%2&longitude=%3";
  /**
   * Handed to the request in the constructor as the tokens it replaces in the template.
   */
  private String[] placeholders = { "%1", "%2", "%3", "%4" };
  /**
   * Numbers the entries and decides whether any were found. parse never resets it, so numbering
   * carries on across calls on the same instance.
   */
  private int resultCount = 0;

  public DoctolibSearch2()
  {
    super(AccesPlusId.DOCTOLIB_SPECIALITE_DETAIL.code, AccesPlusId.DOCTOLIB_DETAIL.code, AccesPlusId.DOCTOLIB.label);
    
    this.request.setTemplate(this.urlTemplate);
    this.request.setArgs(this.placeholders);
    this.request.ttl = 0;
  }

  @Override
  public final boolean isSilent()
  {
    return true;
  }

  @Override
  public final String parse(String paramString)
  {
    // Once the page is marked handled, the input passes through unchanged.
    if (this.handled) {
      return paramString;
    }
    String[] arrayOfString = paramString.split("@context");
    // Starting at 1 skips the text before the first marker, which holds no block.
    for (int i = 1; i < arrayOfString.length; i++)
    {
      String str1 = arrayOfString[i];
      JsonScanner localJsonScanner = new JsonScanner(str1);
      try
      {
        // no physician marker: search the block from its start
        if (localJsonScanner.findValue("\"Physician\"").equals("")) {
          localJsonScanner.position = 0;
        }
        // paramString is reused to hold the practitioner's name from here on.
        paramString = localJsonScanner.findValue("\"name\":");
        if (!paramString.equals(""))
        {
          paramString = paramString + ", " + localJsonScanner.findValue("\"medicalSpecialty\"");
          String str2 = localJsonScanner.findValue("\"url\":");
          if (!str2.equals("")) {
            // An entry is added only when both the name and the url are non-empty, labelled for
            // example "3. Name, Specialty".
            addEntry(++this.resultCount + ". " + paramString, str2);
          }
        }
      }
      catch (FetchException localFetchException) {}
    }
    // A missing page parameter reads as 0 and is treated as page 1.
    int j = getUrlIntParam("page=");
    if (j == 0) {
      j = 1;
    }
    if (this.resultCount != 0)
    {
      // Paging links appear once a page holds at least 9 results, or whenever the page is past the
      // first. For example, 5 results on page 1 give no links, and page 2 links to 3 and 1.
      if ((this.resultCount >= 9) || (j != 1))
      {
        // The link argument joins the first three params with "!!" and ends with the page number,
        // for example "a!!b!!c!!3".
        String str3 = this.params[0] + "!!" + this.params[1] + "!!" + this.params[2] + "!!";
        addNextPageLink(str3 + (j + 1));
        if (j != 1) {
          addPriorPageLink(str3 + (j - 1));
        }
      }
      paramString = renderOutput("Page " + j + ", cliquez pour plus de détail");
    }
    else
    {
      paramString = getMessage("msg.error.notfound");
      
      // With no results the list is given no name and is disabled.
      this.result.listName = null;
      this.result.enabled = false;
    }
    return paramString;
  }

  @Override
  public final CacheEntry createStore()
  {
    // The params are concatenated with no separator between them, so the key depends only on the
    // joined text.
    String str = this.params[0];
    for (int i = 1; i < this.params.length; i++) {
      str = str + this.params[i];
    }
    return new CacheEntry(encodeId(str), 8760, "annuaire", "doctolib");
  }
}
