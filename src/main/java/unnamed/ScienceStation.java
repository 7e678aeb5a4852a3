/*
 * Podcast page whose only setup is loading the science category.
 */
package unnamed;

import java.io.Serializable;

public final class ScienceStation extends PodcastPage implements Serializable
{
  private static final long serialVersionUID = 1L;

  public ScienceStation()
  {
    loadCategory(Category.SCIENCE);
  }
}
