/*
 * Lists the match-days of one league's calendar page. Each block after a "top" anchor gives an
 * entry whose text is its first cell without tags and whose link is league!!blockIndex. The cache
 * entry id is encoded from the league parameter.
 */
package unnamed;

public final class MaxifootStandings extends ArticleListSource {
   private static final long serialVersionUID = 1L;

   public MaxifootStandings() {
      super(Publication.MAXIFOOT);
      super.request.encoding = "iso-8859-1";
   }

   @Override
   public final String parse(String content) {
      String league = super.params[0];
      String[] parts = content.split("<i>top</i></a>");

      // Starts at 1 because the text before the first anchor is not a day block.
      for(int i = 1; i < parts.length; i++) {
         int end;
         if ((end = parts[i].indexOf("</td>")) != -1) {
            this.addEntry(TextUtils.stripAngleBrackets(parts[i].substring(0, end)), league + "!!" + i);
         }
      }

      String title = "Ligue 1, journée";
      // League "1" is the second league, matching the order of the calendar addresses.
      if (league.contentEquals("1")) {
         title = "Ligue 2, journée";
      }

      return this.renderOutput(title);
   }

   @Override
   public final boolean isSilent() {
      return true;
   }

   @Override
   public final CacheEntry createStore() {
      String id = this.encodeId(super.params[0]);
      return new CacheEntry(id, 1, "presse", super.headers.getTitle());
   }
}
