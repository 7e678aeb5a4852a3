/*
 * Shows one match-day of a league calendar as paragraphs. setParams acts only when it gets exactly
 * two parameters. The first picks the league page, 0 or 1, and falls back to 0 when it is not a
 * number. The second is read in parse to pick the block between two "top" anchors.
 */
package unnamed;

public final class MaxifootCalendar extends TextSource {
   private static final long serialVersionUID = 1L;
   private String[] calendarUrls = new String[]{"https://www.maxifoot.fr/calendrier-ligue-1-france.htm", "https://www.maxifoot.fr/calendrier-ligue-2-france.htm"};

   public MaxifootCalendar() {
      super(Publication.MAXIFOOT.code, Publication.MAXIFOOT.label + "\n");
      super.request.encoding = "iso-8859-1";
      super.request.ttl = 2;
   }

   @Override
   public final String parse(String content) {
      String[] parts = content.split("<i>top</i></a>");
      // params[1] = 2 keeps the text after the second top anchor and before the third. An index
      // past the number of parts throws.
      content = parts[Integer.valueOf(super.params[1])];
      int end;
      if ((end = content.indexOf("</table>")) != -1) {
         content = content.substring(0, end);
      }

      // Each cell end becomes a space before tags are stripped, so cell texts stay apart. Each
      // line then becomes a paragraph, and " -" and spaces before tags are removed.
      String text = content.replace("</td>", " ");
      text = TextUtils.stripAngleBrackets(text);
      text = text.trim();
      text = "<p>" + text.replace("\n", "</p>\n<p>") + "</p>";
      return text.replace(" -", "").replace(" <", "<");
   }

   @Override
   public final void setParams(String[] params) throws BadArgumentException {
      if (params.length == 2) {
         int leagueIndex;
         try {
            leagueIndex = Integer.valueOf(params[0]);
         } catch (NumberFormatException e) {
            leagueIndex = 0;
         }

         super.request.setTemplate(this.calendarUrls[leagueIndex]);
      }

      super.setParams(params);
   }

   @Override
   public final boolean isSilent() {
      return true;
   }

   @Override
   public final boolean isPlainOutput() {
      return !this.isAnchorMode();
   }

   @Override
   public final boolean allowsMarkup() {
      return false;
   }

   @Override
   public final CacheEntry createStore() {
      return new CacheEntry();
   }
}
