/*
 * Base page that owns the per-page configuration objects and implements PageData by returning
 * them. Each constructor builds a fresh set of headers, request, range, tag, exclusion, result and
 * link-filter objects. The request starts with an empty name, "9" and a null third argument.
 * Subclasses adjust these objects in their own constructors, and parse passes text through
 * unchanged unless overridden.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PageModel extends SearchPage implements PageData {

    private static final long serialVersionUID = 1L;

    public ComposedText headers;

    public Request request;

    public HtmlCutter rangeRegistry;

    public TagFilter tagFilter;

    public TextUtils excludes;

    public PlaylistItem result;

    public FilterRules linkRegistry;

    public PageModel() {
        this.headers = new ComposedText();
        this.request = new Request("", "9", null);
        this.rangeRegistry = new HtmlCutter();
        this.tagFilter = new TagFilter();
        this.excludes = new TextUtils();
        this.result = new PlaylistItem();
        this.linkRegistry = new FilterRules();
    }

    public PageModel(final String url) {
        super(url);
        this.headers = new ComposedText();
        this.request = new Request("", "9", null);
        this.rangeRegistry = new HtmlCutter();
        this.tagFilter = new TagFilter();
        this.excludes = new TextUtils();
        this.result = new PlaylistItem();
        this.linkRegistry = new FilterRules();
    }

    /**
     * Installs the "%1" template only when arguments are given, and keeps the supplied ttl.
     */
    public PageModel(final String name, final String[] array, final int ttl) {
        this.headers = new ComposedText();
        this.request = new Request("", "9", null);
        this.rangeRegistry = new HtmlCutter();
        this.tagFilter = new TagFilter();
        this.excludes = new TextUtils();
        this.result = new PlaylistItem();
        this.linkRegistry = new FilterRules();
        this.request.name = name;
        this.request.setArgs(array);
        if (array != null) {
            this.request.setTemplate("%1");
        }
        this.request.ttl = ttl;
    }

    /**
     * Unlike the three-argument form, this always installs the "%1" template and sets ttl to 1.
     */
    public PageModel(final String url, final String name, final String[] array, final int ttl) {
        super(url);
        this.headers = new ComposedText();
        this.request = new Request("", "9", null);
        this.rangeRegistry = new HtmlCutter();
        this.tagFilter = new TagFilter();
        this.excludes = new TextUtils();
        this.result = new PlaylistItem();
        this.linkRegistry = new FilterRules();
        this.request.name = name;
        this.request.setArgs(array);
        this.request.setTemplate("%1");
        this.request.ttl = 1;
    }

    @Override
    public final String getCurrentUrl() {
        return this.request.getTemplate();
    }

    @Override
    public final List getParams() {
        return this.request.args;
    }

    @Override
    public final String getBaseUrl() {
        return this.request.name;
    }

    @Override
    public final List getStartUrls() {
        // Builds a new list on each call, holding TagFilter's shared skip tags followed by this
        // page's tags when they are set; editing the list leaves both arrays as they were.
        final List list;
        (list = new ArrayList<>(1)).addAll(Arrays.asList(TagFilter.skipTags));
        if (this.tagFilter.tags != null) {
            list.addAll(Arrays.asList(this.tagFilter.tags));
        }
        return list;
    }

    @Override
    public final List getExclusions() {
        // Returns the exclusion field directly, so callers share it with this page.
        return this.excludes.items;
    }

    public final List getTags() {
        return this.linkRegistry.includePatterns;
    }

    @Override
    public String getResultText() {
        return this.result.serialize("");
    }

    @Override
    public final ComposedText getService() {
        return this.headers;
    }

    @Override
    public final HtmlCutter getParserConfig() {
        return this.rangeRegistry;
    }

    @Override
    public final Request getRequestConfig() {
        return this.request;
    }

    @Override
    public final PlaylistItem getResultState() {
        return this.result;
    }

    @Override
    public String parse(final String s) {
        return s;
    }

    @Override
    public boolean isSilent() {
        return false;
    }
}
