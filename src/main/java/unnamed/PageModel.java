package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Base page that holds the request, parser, filter and result settings its subclasses configure.
 */
public class PageModel extends SearchPage implements PageData {

    private static final long serialVersionUID = 1L;

    public ComposedText headers;

    public Request request2;

    public HtmlCutter parser;

    public TagFilter startUrls;

    public TextUtils excludes;

    public PlaylistItem result;

    public FilterRules tags;

    public PageModel() {
        this.headers = new ComposedText();
        // Every constructor builds fresh helpers, so pages never share these objects.
        this.request2 = new Request("", "9", null);
        this.parser = new HtmlCutter();
        this.startUrls = new TagFilter();
        this.excludes = new TextUtils();
        this.result = new PlaylistItem();
        this.tags = new FilterRules();
    }

    public PageModel(final String url) {
        super(url);
        this.headers = new ComposedText();
        this.request2 = new Request("", "9", null);
        this.parser = new HtmlCutter();
        this.startUrls = new TagFilter();
        this.excludes = new TextUtils();
        this.result = new PlaylistItem();
        this.tags = new FilterRules();
    }

    public PageModel(final String name, final String[] array, final int ttl) {
        this.headers = new ComposedText();
        this.request2 = new Request("", "9", null);
        this.parser = new HtmlCutter();
        this.startUrls = new TagFilter();
        this.excludes = new TextUtils();
        this.result = new PlaylistItem();
        this.tags = new FilterRules();
        this.request2.name = name;
        this.request2.setArgs(array);
        if (array != null) {
            // A template is set only when arguments are given, so args fill the URL as "%1".
            this.request2.setTemplate("%1");
        }
        this.request2.ttl = ttl;
    }

    public PageModel(final String url, final String name, final String[] array, final int ttl) {
        super(url);
        this.headers = new ComposedText();
        this.request2 = new Request("", "9", null);
        this.parser = new HtmlCutter();
        this.startUrls = new TagFilter();
        this.excludes = new TextUtils();
        this.result = new PlaylistItem();
        this.tags = new FilterRules();
        this.request2.name = name;
        this.request2.setArgs(array);
        // This constructor ignores the ttl argument and always uses 1.
        this.request2.setTemplate("%1");
        this.request2.ttl = 1;
    }

    @Override
    public final String getCurrentUrl() {
        return this.request2.getTemplate();
    }

    @Override
    public final List getParams() {
        return this.request2.args;
    }

    @Override
    public final String getBaseUrl() {
        return this.request2.name;
    }

    @Override
    public final List getStartUrls() {
        final List list;
        (list = new ArrayList<>(1)).addAll(Arrays.asList(TagFilter.skipTags));
        if (this.startUrls.tags != null) {
            list.addAll(Arrays.asList(this.startUrls.tags));
        }
        return list;
    }

    @Override
    public final List getExclusions() {
        return this.excludes.items;
    }

    public final List getTags() {
        return this.tags.includePatterns;
    }

    @Override
    public String getResultText() {
        return this.result.serialize("");
    }

    @Override
    public final ComposedText getHeaders() {
        return this.headers;
    }

    @Override
    public final HtmlCutter getParserConfig() {
        return this.parser;
    }

    @Override
    public final Request getRequestConfig() {
        return this.request2;
    }

    @Override
    public final PlaylistItem getResultState() {
        return this.result;
    }

    @Override
    public String processContent(final String s) {
        return s;
    }

    @Override
    public boolean isSilent() {
        return false;
    }
}
