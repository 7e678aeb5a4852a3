/*
 * Renders the search page for one menu entry: a heading, a form that sends the entry code and the
 * user's query to the HTML endpoint, and a help block built from the entry description. Titles and
 * button texts come from the message bundle, keyed by the entry code, with fallbacks. When the
 * entry defines aliases, a variant form adds a drop-down of alternative codes.
 */
package unnamed;

import java.io.Serializable;
import java.text.MessageFormat;

import dalvevo.DalvevoMessages;

public final class SearchPageBuilder implements Serializable {

  private static final long serialVersionUID = 1L;

  /**
   * Fixed at "text"; it is used only as the input type in buildPage.
   */
  private String inputType = "text";

  private MenuEntry settings = null;

  private DalvevoMessages messages = DalvevoMessages.getInstance();

  public SearchPageBuilder(final MenuEntry settings) {
    this.settings = settings;
  }

  public final String buildPage() {
    String title = "";
    // A missing title, or one that still contains a "{" placeholder, falls back to the entry's
    // shortTitle.
    title = lookupMessage("title." + settings.code);
    if (title.equals("") || title.indexOf("{") != -1) {
      title = settings.shortTitle;
    }
    String submit = "";
    submit = lookupMessage("submit." + settings.code);
    if (submit.equals("")) {
      submit = lookupMessage("msg.connect.search");
    }
    // A non-null aliases array alone switches to the drop-down layout.
    if (settings.aliases != null) {
      return buildSelectPage(title);
    }
    // In this format, {2} is the field label from getExtra("h"), {4} is the placeholder from
    // getExtraValue, and {7} is the description with every "<ul>" given the id "help".
    return MessageFormat
        .format(
            "<h1>{0}</h1><form name=\"dalvevo\" action=\"/ilocalisateur/rest/html\" method=\"get\"><input name=\"s\" type=\"hidden\" value=\"{1}\" /><label for=\"id1\">{2}</label><input id=\"id1\" name=\"p\" type=\"{3}\" value=\"\" required placeholder=\"{4}\"><input type=\"submit\" value=\"{5}\" /><input type=\"reset\" value=\"{6}\" /> </form><article><div id=\"help\">{7}</div></article>",
            title, settings.code, settings.getExtra("h"), inputType, settings.getExtraValue(), submit, lookupMessage("msg.connect.reset"),
            settings.description.replace("<ul>", "<ul id=\"help\">"));
  }

  /**
   * aliases[0] labels the drop-down, and entries from index 1 become options read in parallel with
   * alternateCodes, with index 1 preselected. Both arrays need at least two entries, and
   * alternateCodes must be at least as long as aliases. Example: aliases {"Ville","Paris","Lyon"}
   * gives the label "Ville", then "Paris" selected and "Lyon". The opening select tag is in the
   * template, and the closing tag is appended here.
   */
  private String buildSelectPage(final String title) {
    final String label1 = settings.aliases[0];
    String selects = "<option value=\"" + settings.alternateCodes[1] + "\" selected=\"selected\">" + settings.aliases[1] + "</option>";
    for (int pos = 2; pos < settings.aliases.length; pos++) {
      selects += "<option value=\"" + settings.alternateCodes[pos] + "\">" + settings.aliases[pos] + "</option>";
    }
    selects += "</select>";
    return MessageFormat
        .format(
            "<h1>{0}</h1><form name=\"dalvevo\" action=\"/ilocalisateur/rest/html\" method=\"post\"><input name=\"s\" type=\"hidden\" value=\"{1}\" /><label for=\"id1\">{2}</label><input id=\"id1\" name=\"p\" type=\"text\" value=\"\" /><p><label for=\"id3\">{3}</label><select id=\"id3\" name=\"p2\"> {4}<input type=\"submit\" value=\"{5}\" /><input type=\"reset\" value=\"{6}\" /> </form><article><div id=\"help\">{7}</div></article>",
            title, settings.code, settings.getExtra("h"), label1, selects, lookupMessage("msg.connect.search"), lookupMessage("msg.connect.reset"),
            settings.description.replace("<ul>", "<ul id=\"help\">"));
  }

  /**
   * Any exception thrown by the lookup becomes an empty string, which buildPage treats as "no
   * text" and replaces with a fallback.
   */
  private String lookupMessage(final String key) {
    String label = "";
    try {
      label = messages.getString(key);
    }
    catch (final Exception e1) {
      label = "";
    }
    return label;
  }

}
