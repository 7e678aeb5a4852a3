/*
 * Collects labelled links as Item objects and renders them in one of three forms chosen by the
 * output code. "m" gives service XML through the shared ServiceXmlBuilder, "h" gives an HTML menu
 * through HtmlFragments, and any other code gives plain text. addItem normalises whitespace and
 * strips angle brackets before storing. The "m" path writes into the builder's links and title
 * fields, while basePath, set by setHeader, carries over between calls.
 */
package unnamed;

import java.io.Serializable;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import dalvevo.DalvevoMessages;

public final class ReportBuilder implements Serializable {

  private static final long serialVersionUID = 1L;

  /**
   * Holds Item instances in insertion order, which is also the rendering order.
   */
  List                      items            = new ArrayList(1);
  private static DalvevoMessages messages = DalvevoMessages.getInstance();
  ServiceXmlBuilder                   builder;

  private static StringCodec                codec            = new StringCodec();

  public ReportBuilder() {
    this.builder =  new ServiceXmlBuilder();
  }

  /**
   * The envelope becomes the item type. A label such as "a\n b\tc" becomes "a b c": newlines and
   * returns are removed, tabs become spaces, and runs of spaces collapse.
   */
  public void addItem(String label,
                               String envelope,
                               String url,
                               String sourceGroup) {

    String sourceType = envelope;

    sourceType = TextUtils.stripAngleBrackets(sourceType);
    label = label.replace("\n", "").replace("\t", " ").replace("\r", "");
    label = label.replaceAll(" +", " ");
    label = TextUtils.stripAngleBrackets(label);


    this.items.add(new Item(sourceType, label, url, sourceGroup));

  }

  public int size() {
    return this.items.size();
  }

  /**
   * Render report
   */
  public String render(String header, final String output) {
    if (output.equals("m")) {

      ServiceXmlBuilder dXml = this.builder;
      // links is cleared on each render so that repeated calls do not duplicate entries.
      dXml.links = "";
      final String title = header;
      boolean sdUrl = false;
      for (int i = 0; i < this.items.size(); i++) {
        final String sourceType = ((Item) this.items.get(i)).type;
        String label = ((Item) this.items.get(i)).text;
        label = label.replace("&#039;", "'");
        // "&amp;" is turned into the word "et", not into "&".
        label = label.replace("&amp;", "et");
        final String url2 = ((Item) this.items.get(i)).url;
        // The "9508d" and "gmi" types pass their URL to addLink without encoding.
        if (sourceType.equals("9508d")) {
          dXml.addLink(label, sourceType, url2);
        }
        else if (sourceType.equals("gmi")) {
          dXml.addLink(label, sourceType, url2);
        }
        else if (sourceType.equals("gsd")) {
          // "gsd" items are appended as raw HTML paragraphs with an escaped href, and they switch
          // the whole result to a text view.
          sdUrl = true;
          String tagBegin = "\n<p>";
          String tagEnd = "</p>";
          tagBegin = tagBegin + label + "&nbsp;<a href=\"" + ReportBuilder.escapeAttribute(url2) + "\">Prendre rdv";
          final StringBuffer sHtml = new StringBuffer();
          sHtml.append(tagBegin).append("</a>").append(tagEnd);
          dXml.links = dXml.links + sHtml.toString();

        }
        else {

          final String menu = ((Item) this.items.get(i)).menuUrl;

          // Items with a menuUrl produce a link with two submenu entries. Each URL is prefixed
          // with the service base URL.
          if (!menu.equals("")) {
            final String url3 = ((Item) this.items.get(i)).menuUrl;
            final String menuDesc = ((Item) this.items.get(i)).menuDesc;
            final String url4 = ((Item) this.items.get(i)).menuUrl2;
            final String menuDesc2 = ((Item) this.items.get(i)).menuDesc2;
            dXml.links = dXml.links
                + MessageFormat.format("<link><url>{0}</url>\n<desc>{1}</desc>\n<menu><linkMenu><urlMenu>{2}</urlMenu>\n<descMenu>{3}</descMenu></linkMenu>\n<linkMenu><urlMenu>{4}</urlMenu>\n<descMenu>{5}</descMenu></linkMenu></menu>\n</link>\n",
                    ServiceXmlBuilder.getServiceBaseUrl() + url2, label, ServiceXmlBuilder.getServiceBaseUrl() + url3,
                    menuDesc, ServiceXmlBuilder.getServiceBaseUrl() + url4, menuDesc2);
          }
          else {
            String encodedUrl = null;
            // URLs longer than 3 characters are hex-encoded, and shorter ones are URL-encoded.
            if (url2.length() > 3) {
              encodedUrl = ReportBuilder.codec.encodeHex(url2);
            }
            else {
              encodedUrl = StringCodec.encodeUrl(url2);
            }
            dXml.addLink(label, sourceType, encodedUrl);
          }
        }
      }

      dXml.title = title;

      String linksXml;
      // When any "gsd" item was seen, the XML is assembled here, including optionsXml when options
      // are enabled. Otherwise buildMenu renders the links.
      if (sdUrl) {

        final ServiceXmlBuilder dXml2 = this.builder;
        final StringBuffer sb = new StringBuffer();
        sb.append("<dalvevoService>\n");
        if (dXml2.optionsEnabled) {
          sb.append(dXml2.optionsXml);
        }
        sb.append("<view>text</view>\n");
        sb.append("<title>").append(dXml2.title).append("</title>");
        sb.append("<text>").append(dXml2.links).append("</text>");
        sb.append("</dalvevoService>\n");
        linksXml = sb.toString();
      }
      else {
        linksXml = this.builder.buildMenu();
      }

      return linksXml;
    }

    else if (output.equals("h")) {
      return this.renderMenu(header);
    }

    // The plain text form is the trimmed header, a "*" line, then a label line and a URL line per
    // item. Example: type "t", mode "v" and url "u" give "t$$v$$u"; a URL of "*" stays bare.
    final StringBuffer items = new StringBuffer();
    header = header.trim();
    header = header + "\n*\n";
    for (int i = 0; i < this.items.size(); i++) {
      final String type = ((Item) this.items.get(i)).type;
      final String label = ((Item) this.items.get(i)).text;
      String url = ((Item) this.items.get(i)).url;
      final String m = ((Item) this.items.get(i)).mode;

      if (!url.equals("*")) {
        url = type + "$$" + m + "$$" + url;
      }

      items.append(label).append("\n");
      items.append(url).append("\n");
    }
    header = header + items.toString();

    return header;
  }

  /**
   * Missing keys, lookup exceptions and null values all yield "".
   */
  static String translate(final String key) {
    String value = "";

    try {
      value = ReportBuilder.messages.getString(key);
    }
    catch (final Exception e) {
      value = "";
    }
    if (value != null) {
      return value;
    }
    return "";
  }

  // Menu
  private String renderMenu(final String title) {
    final StringBuffer items = new StringBuffer();
    for (int i = 0; i < this.items.size(); i++) {
      final String type = ((Item) this.items.get(i)).type;
      final String label = ((Item) this.items.get(i)).text;
      final String url = ((Item) this.items.get(i)).url;
      final String m = ((Item) this.items.get(i)).mode;
      // Mode "v" links open in a new window and get a suffix on their label.
      if (m.equals("v")) {
        items.append("<li><a href=\"").append(ReportBuilder.escapeAttribute(url)).append("\" target=_BLANK>")
            .append(label + ", Nouvelle fenêtre").append("</a></li>");
      }
      else {
        items.append(HtmlFragments.linkItem(type, url, label));
      }
    }
    return HtmlFragments.wrapH1(title)
        + HtmlFragments.wrapList(items.toString());
  }

  public void setHeader(final String basePath) {
    this.builder.basePath = basePath;
  }

  /**
   * "&" is replaced first so that the entities added by the later replacements are not escaped
   * again. Null gives "".
   */
  private static String escapeAttribute(final String value) {
    if (value == null) {
      return "";
    }
    return value.replace("&", "&amp;").replace("\"", "&quot;").replace("'", "&#39;")
        .replace("<", "&lt;").replace(">", "&gt;");
  }
}
