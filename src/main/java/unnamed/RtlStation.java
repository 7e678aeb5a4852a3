/*
 * Station page that, outside anchor mode, applies the station category and builds its request
 * params from a fixed table of labels and links. In anchor mode it only loads the category.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

public final class RtlStation extends PodcastPage implements Serializable
{
  private static final long serialVersionUID = 1L;
  // pairs of label and link
  private static String[] stationLinks = {
    "Le direct", "https://icecast.rtl.fr/rtl-1-44-128?listen=webCwsBCggNCQgLDQUGBAcGBg.mp3", 
    "A émissions classées par A", "A", "B émissions classées par B", "B", 
    "C émissions classées par C", "C", "D émissions classées par D", "D", 
    "E émissions classées par E", "E", "F émissions classées par F", "F", 
    "G émissions classées par G", "G", "H émissions classées par H", "H", 
    "I émissions classées par I", "I", "J émissions classées par J", "J", 
    "L émissions classées par L", "L", "M émissions classées par M", "M", 
    "N émissions classées par N", "N", "O émissions classées par O", "O", 
    "P émissions classées par P", "P", "R émissions classées par R", "R", 
    "S émissions classées par S", "S", "T émissions classées par T", "T", 
    "U émissions classées par U", "U", "V émissions classées par V", "V", 
    "W émissions classées par W", "W" };

  public RtlStation(String paramString)
  {
    super(paramString);
    // Anchor mode takes the category as stored and skips building the params table.
    if (!isAnchorMode())
    {
      applyCategory(Category.RTL);
      ArrayList localArrayList = new ArrayList(1);
      // params are stored link first, then label
      for (int i = 0; i < stationLinks.length; i += 2)
      {
        // Each pair is written link first, so the first pair yields the live stream link, then "Le
        // direct", and the next yields "A" then its label.
        localArrayList.add(stationLinks[(i + 1)]);
        localArrayList.add(stationLinks[i]);
      }
      // Replaces whatever params the request held before.
      this.request.params = localArrayList;
    }
    else
    {
      loadCategory(Category.RTL);
    }
  }
}
