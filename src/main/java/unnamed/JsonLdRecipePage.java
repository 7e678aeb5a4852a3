/*
 * Extracts recipe data from a page's JSON-LD block and renders it as HTML sections. parse scans
 * from the first "@context" key and stores the matching key/value pairs in recipeEntries as
 * "key|||value". It then joins the preparation, ingredients and steps sections, or in mobile mode
 * returns the one section chosen by the second parameter. Subclasses supply those sections by
 * overriding the three getters, which can look up stored entries through findEntryValue.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class JsonLdRecipePage extends TextSource {

    private static final long serialVersionUID = 1L;

    private String urlTemplate;

    /**
     * parse appends to this list and never clears it, and findEntryValue returns the first entry
     * that matches, so earlier entries take precedence.
     */
    public List<String> recipeEntries;

    private String category;

    public JsonLdRecipePage(final String s, final String s2) {
        super(s, s2);
        this.urlTemplate = "%1";
        this.recipeEntries = new ArrayList<>(1);
        this.category = "";
        super.headers.setBody(s2, this.isHtmlMode());
        this.request.setTemplate(this.urlTemplate);
        this.request.ttl = 2;
        this.result.enabled = true;
        // The first constructor argument becomes the cache category used by createStore.
        this.category = s;
    }

    @Override
    public final String parse(final String s) {
        final int index;
        if ((index = s.indexOf("\"@context\"")) == -1) {
            // A page without a "@context" key yields an empty result and leaves recipeEntries
            // unchanged.
            return "";
        }
        final String string = s.substring(index);
        final JsonScanner jsonScanner = new JsonScanner(string);
        try {
            // Keep only the recipe-related JSON-LD keys as "key|||value"
            for (StringPair stringPair = jsonScanner.nextPair(); stringPair != null; stringPair = jsonScanner.nextPair()) {
                final String trim;
                if ((trim = stringPair.first.trim()).startsWith("@type") || trim.startsWith("text") || trim.startsWith("recipe")
                        || trim.endsWith("Time")) {
                    final String trim2 = stringPair.second.trim();
                    this.recipeEntries.add(trim + "|||" + trim2);
                }
            }
        }
        catch (FetchException ex) {
            // A scan error is printed, and parsing continues with the entries collected so far.
            ex.printStackTrace();
        }
        if (!this.isMobileMode()) {
            return "\n<h1>Pr\u00e9paration</h1>" + this.getPreparationHtml() + "<h1>Ingr\u00e9dient</h1>"
                    + this.getIngredientsHtml() + "\n<h1>Etapes</h1>" + this.getStepsHtml();
        }
        int int1;
        try {
            int1 = Integer.valueOf(super.params[1]);
        }
        catch (NumberFormatException ex2) {
            int1 = 0;
        }
        String s5;
        // Parameter 0 or a non-numeric value gives preparation, 1 gives ingredients, and any other
        // number gives the steps.
        if (int1 == 0) {
            s5 = this.getPreparationHtml();
        }
        else if (int1 == 1) {
            s5 = this.getIngredientsHtml();
        }
        else {
            s5 = this.getStepsHtml();
        }
        return s5;
    }

    public String getPreparationHtml() {
        return "";
    }

    public String getStepsHtml() {
        return "";
    }

    public String getIngredientsHtml() {
        return "";
    }

    /**
     * Returns everything after the first "|||" and turns each literal backslash-n into a line
     * break tag; without "|||", indexOf gives -1 and substring(2) drops the first two characters.
     */
    public static String formatEntryValue(final String s) {
        return s.substring(s.indexOf("|||") + 3).replace("\\n", "<br/>\n");
    }

    // Turns an ISO-8601 duration in minutes ("PT90M") into "1h 30mn"
    private static String wrapError(final String s) {
        if (s.startsWith("PT") && s.endsWith("M")) {
            final String substring = s.substring(2, s.length() - 1);
            int int1;
            try {
                int1 = Integer.valueOf(substring);
            }
            catch (NumberFormatException ex) {
                int1 = 0;
            }
            // Minutes under 60 keep their digits as written, so "PT45M" gives "45mn"; unparsable
            // digits count as 0 and also take this branch.
            if (int1 < 60) {
                return substring + "mn";
            }
            final int n = int1 / 60;
            return n + "h " + (int1 - n * 60) + "mn";
        }
        return s;
    }

    /**
     * Matches on the start of the stored line, so a prefix such as "recipe" returns the first
     * entry whose key begins with it.
     */
    public final String findEntryValue(final String s) {
        for (int i = 0; i < this.recipeEntries.size(); ++i) {
            final String s2;
            if ((s2 = this.recipeEntries.get(i)).startsWith(s)) {
                return wrapError(formatEntryValue(s2));
            }
        }
        return "";
    }

    @Override
    public final boolean isSilent() {
        return true;
    }

    @Override
    public final boolean isEnabled() {
        return false;
    }

    @Override
    public final boolean isPlainOutput() {
        return !this.isHtmlMode();
    }

    @Override
    public final CacheEntry createStore() {
        final String id_export = super.params[0];
        // The key is the encoded first parameter with lifetime value 24; the category has every
        // "dd" replaced by "d".
        return new CacheEntry(this.encodeId(id_export), 24, "hobby", this.category.replace("dd", "d"));
    }
}
