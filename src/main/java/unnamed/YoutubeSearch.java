/*
 * Lists YouTube videos either from a search query or from a single watch URL. When the first
 * parameter starts with "http", setParams makes it the request template. parse then turns the page
 * title into one typed detail entry. For other input it cuts the results page from its first
 * "videoId" marker and passes the rest to parseVideoList. Results are cached under the encoded
 * first parameter.
 */
package unnamed;

import java.io.Serializable;

public final class YoutubeSearch extends ListPage implements Serializable {
    private final static long serialVersionUID = 1L;

    private String searchUrlTemplate = "https://www.youtube.com/results?search_query=%1";

    /**
     * Set by setParams when the first parameter is a URL; nothing here resets it to false.
     */
    private boolean hasVideoUrl = false;

    public YoutubeSearch() {
        super(RadioType.YOUTUBE.sourceId, RadioType.YOUTUBE_DETAIL.sourceId,
                RadioType.YOUTUBE.separator
        );
        request.setTemplate(searchUrlTemplate);
        request.name = "e";
    }

    @Override
    public final String parse(String data) {
        // When handled is already set, the data is returned unchanged.
        if (!handled) {
            if (hasVideoUrl) {
                final String url = params[0].trim();
                // Only URLs containing "watch?v" are accepted. Others disable the list and return
                // a hint showing the expected form.
                if (url.indexOf("watch?v") != -1) {
                    int offset, index;
                    if ((offset = data.indexOf("<title>")) != -1 &&
                        (index = data.indexOf("</title>", offset)) != -1) {
                        final String title = data.substring(offset + "<title>".length(), index);
                        if ((offset = url.indexOf("?")) != -1) {
                            // The id starts three characters after the "?", skipping "v=", so
                            // "watch?v=abc" yields "abc". Without a title, control falls through
                            // to the results-page parsing below.
                            final String name = url.substring(offset + 3);
                            addTypedEntry(title, DalvevoServices.DETAIL_SERVICE_URL +
                                             name, "v");
                            return renderOutput("1 Vidéo");
                        }
                    }
                } else {
                    result.listName = null;
                    result.enabled = false;
                    return "\nL'url de la vidéo doit être de la forme :" +
                            "\nhttps://www.youtube.com/watch?v=";
                }
            }

            // Without a "videoId" marker the whole page is passed on.
            int offset = data.indexOf("\"videoId");
            if (offset != -1) {
                data = data.substring(offset);
            }
            return parseVideoList(data);
        }
        return data;
    }

    @Override
    public final void setParams(final String[] params)
            throws BadArgumentException {
        if (params.length > 0 && params[0].startsWith("http")) {
            hasVideoUrl = true;
            // The URL itself becomes the template, so it is fetched instead of the search URL.
            request.setTemplate(params[0].trim());
        }
        super.setParams(params);
    }

    @Override
    public final boolean isSilent() {
        return true;
    }

    @Override
    public final boolean isPlainOutput() {
        // Output is plain except in anchor mode.
        if (isAnchorMode()) {
            return false;
        }
        return true;
    }

    @Override
    public final boolean allowsMarkup() {
        return false;
    }

    @Override
    public final CacheEntry createStore() {
        final String term = params[0];
        // Entries are stored under the "music" category with a lifetime value of 24.
        return new CacheEntry(encodeId(term), 24, "music", headers.getTitle());
    }
}
