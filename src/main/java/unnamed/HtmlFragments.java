/*
 * Builds HTML snippets by plain string concatenation and wraps a finished body in a complete page.
 * Small helpers produce headings, lists, paragraphs, links, audio players, navigation bars and
 * forms; callers nest their output and hand the result to htmlPage as the body. htmlPage adds the
 * head, the title and an optional block of audio-player scripts. Link labels come from the shared
 * message bundle, and link targets pass through a shared StringCodec.
 */
package unnamed;

import java.text.MessageFormat;

import dalvevo.DalvevoMessages;

public final class HtmlFragments {

  /**
   * Shared codec, read only by linkItem to encode the target URL into the link path.
   */
  private static StringCodec urlMapper = new StringCodec();

  /**
   * Singleton message bundle, fetched once when the class loads and read only through
   * lookupMessage.
   */
  private static DalvevoMessages messages = DalvevoMessages.getInstance();

  /**
   * An empty input comes back unchanged, so an absent heading adds no empty tag; anything else
   * gets a leading newline, e.g. "News" gives "\n<h1>News</h1>". A null line throws
   * NullPointerException at equals, and the same holds for the other wrap helpers.
   */
  public static String wrapH1(final String line) {
    if (line.equals("")) {
      return line;
    }
    return "\n<h1>" + line + "</h1>";
  }

  public static String wrapH2(final String line) {
    if (line.equals("")) {
      return line;
    }
    return "\n<h2>" + line + "</h2>";
  }

  /**
   * Follows the same empty-passthrough rule as the heading helpers; the caller passes items that
   * are already built, such as the output of wrapListItem or linkItem.
   */
  public static String wrapList(final String line) {
    if (line.equals("")) {
      return line;
    }
    return "\n<ul>" + line + "</ul>";
  }

  public static String wrapListItem(final String line) {
    if (line.equals("")) {
      return line;
    }
    return "\n<li>" + line + "</li>";
  }

  /**
   * A url of "*" gives a plain item with no link. Otherwise the href joins the service and the
   * encoded url with a dot, e.g. service "rss" gives
   * "/ilocalisateur/rest/service/rss.<encodeHex(url)>". Unlike wrapListItem, there is no empty
   * check and no leading newline.
   */
  public static String linkItem(final String service, final String url, final String content) {
    if (url.equals("*")) {
      return "<li>" + content + "</li>";
    }
    return "<li><a href=\"/ilocalisateur/rest/service/" + service + "." + urlMapper.encodeHex(url) + "\">" + content + "</a></li>";
  }

  /**
   * Mode "a" uses the "#*" separator and any other mode uses a newline. The separator is computed
   * before the empty check, so isDetailled must be non-null even when the line is empty.
   */
  public static String paragraph(final String line, final String isDetailled) {
    final String sep = isDetailled.equals("a") ? "#*" : "\n";
    if (line.equals("")) {
      return line;
    }
    return sep + "<p>" + line + "</p>";
  }

  /**
   * Both player helpers emit the same markup with the fixed id "audio1", so two players on one
   * page would share an id; this one adds autoplay and plainAudioPlayer leaves it out.
   */
  public static String audioPlayer(final String line) {
    return "<audio id=\"audio1\" width=\"480\" preload=\"auto\" data-lang=\"fr\" data-able-player autoplay>\n<source type=\"audio/mpeg\" src=\"" + line + "\"></audio>";
  }

  public static String plainAudioPlayer(final String line) {
    return "<audio id=\"audio1\" width=\"480\" preload=\"auto\" data-lang=\"fr\" data-able-player>\n<source type=\"audio/mpeg\" src=\"" + line + "\"></audio>";
  }

  /**
   * Three outcomes: mode "h" gives a paragraph link labelled by msg.link.0, mode "a" gives a
   * newline plus the msg.link.1 text with no URL at all, and any other mode gives an empty string.
   */
  public static String linkLine(final String line, final String isDetailled) {
    String res = line;
    // Strip the proxy prefix (51 characters) to keep only the target URL
    if (line.startsWith("http://www.demo.example/dalvevo/proxy.php?url=")) {
      res = line.substring(51);
    }
    if (isDetailled.equals("h")) {
      final String label = lookupMessage("msg.link.0");
      return "<p><a href=\"" + res + "\">" + label + "</a></p>";
    }
    if (isDetailled.equals("a")) {
      final String label = lookupMessage("msg.link.1");
      return "\n" + label;
    }
    return "";
  }

  /**
   * Any exception thrown by the lookup becomes an empty string, and a null result is also mapped
   * to an empty string, so callers can concatenate the result without checks.
   */
  private static String lookupMessage(final String key) {
    String label = "";
    try {
      label = messages.getString(key);
    }
    catch (final Exception e1) {
      label = "";
    }
    if (label != null) {
      return label;
    }
    return "";
  }

  private static String wrapNav(final String body) {
    return "<nav>" + body + "</nav>";
  }

  private static String wrapTable(final String body) {
    return "<table>" + body + "</table>";
  }

  /**
   * Puts a back link (driven by history.back) and a home link as table cells inside a nav element;
   * homeNavigation builds the same structure with only the home cell.
   */
  public static String navigationBar() {
    return wrapNav(wrapTable("<td><a href=\"#null\" onclick=\"javascript:history.back();\">Retour</a></td><td><a href=\"/ilocalisateur/rest/service/accueil\">Accueil</a></td>"));
  }

  public static String homeNavigation() {
    return wrapNav(wrapTable("<td><a href=\"/ilocalisateur/rest/service/accueil\">Accueil</a></td>"));
  }

  public static String footer() {
    return "<footer><p><a href=\"/ilocalisateur/rest/service/9903\">Statistiques</a></p><p><a href=\"/ilocalisateur/rest/service/9900\">Mentions légales</a></p></footer>";
  }

  public static String htmlPage(final String body, final String title, final boolean immersive, final boolean reloaded) {
    String dependencies = "";
    String pageTitle = "";
    // Player scripts and styles are added only for immersive pages. reloaded then picks between
    // two sets of script paths and jQuery builds, and it is ignored when immersive is false.
    if (immersive) {
      if (reloaded) {
        dependencies = "\n<!-- Dependencies -->\n<script src=\"https://portal.example/ableplayer/modernizr.custom.js\"></script>\n<script src=\"//ajax.googleapis.com/ajax/libs/jquery/1.8.2/jquery.min.js\"></script>\n<script src=\"https://portal.example/ableplayer/js.cookie.js\"></script>\n<!-- Able Player CSS -->\n<link rel=\"stylesheet\" href=\"https://portal.example/ableplayer/ableplayer.min.css\" type=\"text/css\"/>\n<!-- Able Player JavaScript -->\n<script src=\"https://portal.example/ableplayer/ableplayer.js\"></script>";
      }
      else {
        dependencies = "\n<!-- Dependencies -->\n<script src=\"//ajax.googleapis.com/ajax/libs/jquery/3.2.1/jquery.min.js\"></script>\n<script src=\"https://portal.example/ableplayer/thirdparty/js.cookie.js\"></script>\n<!-- Able Player CSS -->\n<link rel=\"stylesheet\" href=\"https://portal.example/ableplayer/build/ableplayer.min.css\" type=\"text/css\"/>\n<!-- Able Player JavaScript -->\n<script src=\"https://portal.example/ableplayer/build/ableplayer.js\"></script>";
      }
    }
    // A non-empty title is prefixed to the site tagline, e.g. "Météo" gives "Météo - " followed by
    // the tagline; an empty title leaves the tagline alone.
    if (!title.equals("")) {
      pageTitle = title + " - Le Dalvevo, le web en clair pour tous";
    }
    else {
      pageTitle = "Le Dalvevo, le web en clair pour tous";
    }
    // MessageFormat fills {0} with the title, {1} with the dependencies and {2} with the body.
    // Argument strings are inserted verbatim, but a single quote or a brace typed into the
    // template itself would be parsed as MessageFormat syntax.
    return MessageFormat
        .format(
            "<!doctype html>\n<html lang=\"fr\">\n<head>\n<meta name=\"robots\" content=\"index, follow\">\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=utf-8\">\n<meta name=\"author\" content=\"Paul DURAND\">\n<meta name=\"description\" content=\"Le Dalvevo est un nouveau moyen pour accéder au monde internet et mobile orienté pour les aveugles et les malvoyants.\">\n<meta name=\"keywords\" content=\"Dalvevo, aveugle, malvoyant, déficient visuel, autonomie, handicap, internet, mobile\">\n<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\">\n<title>{0}</title>\n<link rel=\"stylesheet\" href=\"/ilocalisateur/css/dalvevo.css\" type=\"text/css\">{1}\n</head>\n<body><img src=\"https://portal.example/logo-dalvevo.png\" alt=\"Logo\" height=\"120\" width=\"120\">\n{2}\n<p class=\"copyright\">Le Dalvevo 8.1.0, Paul DURAND, avec le soutien de la Fondation Valentin Haüy</p>\n</body></html>",
            pageTitle, dependencies, body);
  }

  /**
   * Builds a GET form with only a submit button, whose action targets the given service code and
   * whose button text is value.
   */
  public static String searchForm(final String code, final String value) {
    return MessageFormat
        .format(
            "<form name=\"dalvevo\" action=\"/ilocalisateur/rest/service/{0}\" method=\"get\"><input type=\"submit\" value=\"{1}\"/></form>",
            code, value);
  }

  public static String downloadForm(final String mobilCode, final String value) {
    final boolean prod = true;
    String context = "";
    if (prod) {
      context = "https://portal.example/ilocalisateur/v2/download/service/lid/{0}";
    }
    else {
      context = "http://localhost:8080/ilocalisateur/v2/download/service/lid/{0}";
    }
    // The chosen context is spliced into the pattern before formatting, so its {0} is filled with
    // mobilCode and {1} with the button label.
    return MessageFormat.format(
        "<form name=\"dalvevo\" action=\"" + context + "\" method=\"get\"><input type=\"submit\" value=\"{1}\"/></form>", mobilCode, value);
  }

}
