/*
 * Scans a program grid page for podcast feeds and writes one title line and one feed-address line
 * per feed to a local data file. parse returns "Done !" rather than a rendered list.
 */
package unnamed;

public final class Europe1ProgramIndex extends ListPage
{
  private static final long serialVersionUID = 1L;
  private String outputFile = "c:/\\localisateur\\protect\\data\\europe1.txt";

  public Europe1ProgramIndex()
  {
    super(Category.PCEUROPE1INDEXATION.code, Category.PCEUROPE1INDEXATION.code, Category.PCEUROPE1INDEXATION.label);
    
    this.request.setTemplate("https://www.europe1.fr/grille-des-programmes");
    this.request.ttl = 0;
  }

  @Override
  public final boolean isSilent()
  {
    return false;
  }

  @Override
  public final String parse(String paramString)
  {
    // Each piece after the first marker describes one program, so the loop starts at 1.
    String[] arrayOfString = paramString.split(";abonner au podcast");
    StringBuffer localStringBuffer = new StringBuffer();
    for (int i = 1; i < arrayOfString.length; i++)
    {
      String str1 = arrayOfString[i];
      if (str1.indexOf("oyage") != -1) {
        System.out.println(i + " " + str1);
      }
      int j = str1.indexOf("<", 0);
      if (j == -1) {
        continue;
      }
      // The title runs from the second character up to the first '<'.
      String str2 = str1.substring(1, j);
      int k = str1.indexOf("target", 0);
      if (k == -1) {
        continue;
      }
      // The feed address is the first "http" found after "target", taken through the end of
      // ".xml", with escaped slashes restored.
      int m = str1.indexOf("http", k);
      if (m == -1) {
        continue;
      }
      int n = str1.indexOf(".xml", m);
      if (n == -1) {
        continue;
      }
      String str3 = str1.substring(m, n + 4);
      str3 = str3.replace("\\/", "/");
      // HTML entities are swapped for plain text so the title reads cleanly in the output file.
      str2 = str2.replace("&amp;", "et").replace("&#039;", "'").replace("&quot;", "").replace("\u00c0", "A");
      // skip feeds already listed
      if (localStringBuffer.indexOf(str3) == -1) {
        localStringBuffer.append(str2).append("\n").append(str3).append("\n");
      }
    }
    new Logger().writeFile(this.outputFile, localStringBuffer);
    
    return "Done !";
  }
}
