/*
 * Contract through which a page exposes its request, parameters, filters, range settings and
 * result state, plus the parse hook applied to fetched text.
 */
package unnamed;

import java.util.List;

public interface PageData {

    String getCurrentUrl();
    
    List getParams();
    
    String getBaseUrl();

    List getStartUrls();

    List getExclusions();

    String getResultText();

    ComposedText getService();

    HtmlCutter getParserConfig();

    Request getRequestConfig();

    PlaylistItem getResultState();

    String parse(final String s);
}
