/*
 * Podcast link built only from the science category code.
 */
package unnamed;

import java.io.Serializable;

public final class SciencePodcasts extends PodcastLink implements Serializable
{
  private static final long serialVersionUID = 1L;

  public SciencePodcasts()
  {
    super(Category.SCIENCE.code);
  }
}
