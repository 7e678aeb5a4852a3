/*
 * Podcast link for the given string under the download category, with headers.title replaced by
 * the new-releases detail code.
 */
package unnamed;

import java.io.Serializable;

public final class TvNouveautesPodcasts extends PodcastLink implements Serializable
{
  private static final long serialVersionUID = 1L;

  public TvNouveautesPodcasts(String paramString)
  {
    super(paramString, Category.PCDOWNLOAD.code);
    this.headers.title = Category.TVNOUVEAUTES_DETAIL.code;
  }
}
