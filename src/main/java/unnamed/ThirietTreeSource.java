/*
 * Tree page for the site's shelves, built from the tree code, URL and shelf entries defined in
 * SiteId.
 */
package unnamed;

import java.util.Arrays;

public final class ThirietTreeSource extends TreePage {

  private static final long serialVersionUID = 1L;

  public ThirietTreeSource(String name) {
    super(name, SiteId.THIRIETTREE.code, SiteId.THIRIETTREE.url, Arrays.asList(SiteId.RAYONS_THIRIET.entries));
  }
  
}
