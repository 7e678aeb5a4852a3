/*
 * Podcast link for the given string, filed under the download category code.
 */
package unnamed;

import java.io.Serializable;

public final class DownloadPodcastIndex extends PodcastLink implements Serializable
{
  private static final long serialVersionUID = 1L;

  public DownloadPodcastIndex(String paramString)
  {
    super(paramString, Category.PCDOWNLOAD.code);
  }
}
