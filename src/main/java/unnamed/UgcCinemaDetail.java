/*
 * Shows the accessibility text and the address of one cinema page. setParams takes a cinema id and
 * a name: the id goes into the address and the name into the page body. parseContent only captures
 * the address from the raw page into a field and returns an empty string. parse turns the selected
 * range into paragraphs and appends the address if it was captured.
 */
package unnamed;

public final class UgcCinemaDetail extends TextSource {
   private static final long serialVersionUID = 1L;
   private String address = "";
   private String urlPattern = "https://www.ugc.fr/cinema.html?id=%1";
   /**
    * Start markers of the kept range, registered with the end markers so the text runs from an
    * accessibility heading to the closing section.
    */
   private static final String[] descriptionMarkers = new String[]{"!audio description", "!AUDIO DESCRIPTION", "!AUDIO-DESCRIPTION", "!audio description", "!Films propos", "!en audio", "accessibles aux personnes à mobilité "};
   private static final String[] endMarkers = new String[]{"!</section>"};
   private static final String[] cleanupMarkers = new String[]{"<div", "#*<br/><div"};

   public UgcCinemaDetail() {
      super(Destination.UGC.code, Destination.UGC.label + "\n");
      super.request.setTemplate(this.urlPattern);
      super.request.ttl = 2;
      super.result.enabled = true;
      super.excludes.addItems(cleanupMarkers);
      super.rangeRegistry.addMarkers(descriptionMarkers, endMarkers);
   }

   @Override
   public final String parseContent(StringBuffer buffer) {
      String marker = "address d-none d-md-block\">";
      int start;
      if ((start = buffer.indexOf(marker)) != -1) {
         start += marker.length();
         int end;
         if ((end = buffer.indexOf("</p>", start)) != -1) {
            this.address = buffer.substring(start, end);
            // <br/> becomes comma-space and <br> becomes a bare comma, e.g. "1 rue X<br/>75000
            // Paris" gives "1 rue X, 75000 Paris".
            this.address = this.address.replace("<br/>", ", ").replace("<br>", ",");
         }
      }

      return "";
   }

   @Override
   public final String parse(String content) {
      // Quotes become spaces. Line breaks, "- " separators and paragraph starts become newlines
      // before tags are stripped, so each one ends up as its own paragraph.
      content = content.replace("\"", " ").replace("<br/>", "\n").replace("<br>", "\n").replace("- ", "\n").replace("<p", "\n<p");
      content = TextUtils.stripAngleBrackets(content);
      content = TextUtils.textToParagraphs(content);
      if (!this.address.equals("")) {
         content = content + "\n<p>Adresse : " + this.address.trim() + "</p>";
      }

      return content;
   }

   @Override
   public final boolean isPlainOutput() {
      return !this.isAnchorMode();
   }

   @Override
   public final void setParams(String[] params) throws BadArgumentException {
      if (params != null && params.length == 2) {
         // "+" in the name stands for a space, e.g. "Le+Central" shows as "Le Central".
         super.headers.body = Destination.UGC.label + ", " + params[1].replace("+", " ") + "\n";
         String url = this.urlPattern.replace("%1", params[0]);
         super.request.setTemplate(url);
      }

      super.setParams(params);
   }

   @Override
   public final String getUserAgent() {
      return "";
   }

   @Override
   public final CacheEntry createStore() {
      return new CacheEntry("%1", 8, "quotidien", "ugc");
   }
}
