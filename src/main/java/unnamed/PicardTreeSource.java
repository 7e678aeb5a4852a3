/*
 * Tree page for the site's shelves, built from the tree code, URL and shelf entries defined in
 * SiteId.
 */
package unnamed;

import java.util.Arrays;

public final class PicardTreeSource extends TreePage {

  private static final long serialVersionUID = 1L;

  public PicardTreeSource(String name) {
    super(name, SiteId.PICARDTREE.code, SiteId.PICARDTREE.url, Arrays.asList(SiteId.RAYONS_PICARD.entries));
  }
}
