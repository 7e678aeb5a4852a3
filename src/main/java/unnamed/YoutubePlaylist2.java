/*
 * Renders a YouTube video or playlist from a coded parameter without downloading anything.
 * setParams accepts one parameter, or two, which disables the source. process sets placeholder
 * content. parse decodes the parameter with StringCodec and splits it on dots into video ids. It
 * returns service XML in mobile mode, otherwise player markup: a single video element for one id,
 * or a playlist for several.
 */
package unnamed;

import java.text.MessageFormat;

public final class YoutubePlaylist2 extends TextSource {
    private final static long serialVersionUID = 1L;

    private static StringCodec stringCodec = new StringCodec();

    public YoutubePlaylist2() {
        super(RadioType.YOUTUBE_DETAIL.sourceId, RadioType.YOUTUBE.separator);
        // The header type is the ordinal of ContentType.STREAM, stored as a string.
        headers.type = "" + ContentType.STREAM.ordinal();
        // A ttl of 0 is set here, unlike the other sources.
        request.ttl = 0;
    }

    @Override
    public final String parse(final String content) {
        final String codedUrl = params[0];
        // A decoded "abc.def" yields two ids and so produces the playlist form. In mobile mode
        // only the first id is used.
        final String[] ids = stringCodec.decode(codedUrl).split("\\.");

        if (isMobileMode()) {
            return new ServiceXmlBuilder().buildYoutubeXml(ids[0]);
        } else {
            forceRefresh = true;
            if (ids.length == 1) {
                return MessageFormat
                        .format("<video data-able-player id=\"video1\" autoplay preload=\"auto\" data-youtube-id=\"{0}\"/>></video>",
                                escapeAttribute(ids[0]));
            } else {
                String output =
                        "<main role=\"main\">\n"
                                + "<div id=\"player\">\n"
                                + "<video id=\"video1\" preload=\"auto\" data-able-player data-skin=\"2020\" autoplay loop></video>\n"
                                + "</div>\n" + "<div id=\"playlist\">\n"
                                + "<ul class=\"able-playlist\" data-player=\"video1\">\n";
                // Each id becomes one list item, escaped because it sits inside a double-quoted
                // attribute.
                for (int i = 0; i < ids.length; i++) {
                    output +=
                            "<li data-youtube-id=\"" + escapeAttribute(ids[i]) + "\"></li>\n";
                }

                output += "</ul></section>\n";
                return output;
            }
        }
    }

    /**
     * Replaces the five HTML-special characters with entities so a value cannot end the attribute
     * early, e.g. a"b becomes a&quot;b.
     */
    private static String escapeAttribute(final String value) {
        final StringBuilder sb = new StringBuilder(value.length());
        for (int i = 0; i < value.length(); i++) {
            final char c = value.charAt(i);
            switch (c) {
                case '&': sb.append("&amp;"); break;
                case '<': sb.append("&lt;"); break;
                case '>': sb.append("&gt;"); break;
                case '"': sb.append("&quot;"); break;
                case '\'': sb.append("&#39;"); break;
                default: sb.append(c);
            }
        }
        return sb.toString();
    }

    @Override
    public final void process() {
        initService();
        setContent("***** no xml is needed *****");
    }

    @Override
    public final void setParams(final String[] params)
            throws BadArgumentException {
        // Two parameters are accepted but disable the source. Any count other than one or two
        // throws BadArgumentException(1).
        if (params.length == 2) {
            enabled = false;
        } else if (params.length != 1) {
            throw new BadArgumentException(1);
        }
        super.setParams(params);
    }
}
