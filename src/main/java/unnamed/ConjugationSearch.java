/*
 * Page that lists every verb line whose name, the text before its first "|", contains the
 * accent-folded query, using the line index as the entry identifier. The verb list is static and
 * shared by all instances, and parse finds nothing until process has loaded it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ConjugationSearch extends ListPage {

  private static final long serialVersionUID = 1L;
  public static List verbs = new ArrayList(1);
  private static String verbsFile = "protect/data/conjugaison/verbes.txt";
  
  public ConjugationSearch() {
    super(ConjugationId.CONJUGAISON.title, ConjugationId.CONJUGAISON_DETAIL.title, ConjugationId.CONJUGAISON.suffix);
    this.request.encoding = "utf-8";
  }
  
  @Override
  public final void process() {
    this.initService();
    loadVerbs();
    setContent("***** no xml is needed *****");
  }

  @Override
  public final boolean isSilent() {
    return true;
  }

  @Override
  public final String parse(String text) {
    if ( dispatchContent()) return content.toString();
    text = TextUtils.foldAccents(params[0]);
    int r = 0;
    for (int i=0;i<verbs.size();i++) {
      String buffer = (String) verbs.get(i);
      final String name = buffer.substring(0,buffer.indexOf("|"));
      if ( name.indexOf(text) != -1) {
        addEntry(name,Integer.toString(i));
        r++;
      }
    }
    if ( r != 0 )
      return messageWithCount("msg.conjugaison.verbe",r);
    else result.listName = null;
    return getMessage("msg.error.notfound");
   }
  
  
  public static void loadVerbs() {
    // Reads the file only while the list is empty, so a file with no lines is read again on every
    // call.
    if ( verbs.size() == 0 ) {
      verbs = FileService.readLines(verbsFile);
    }
  }

}
