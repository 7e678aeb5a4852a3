/*
 * Feed page built from the given URL with the YouTube channel radio type; markup output is turned
 * off.
 */
package unnamed;

public final class YoutubeChannel extends FeedPage {
    private final static long serialVersionUID = 1L;

    public YoutubeChannel(final String url) {
        super(url, RadioType.YOUTUBE_CHANNEL);
    }

    @Override
    public final boolean allowsMarkup() {
        return false;
    }
}
