/*
 * Lists communes matching a name, or a postal code when the query is all digits, from a JSON
 * commune service. Each entry shows the name followed by its postal codes. Its link is the query
 * string of the fetched address plus a running index, the "query,index" form that setParams in
 * CommuneDetail splits.
 */
package unnamed;

public final class CommuneSearch extends ListPage {
   private static final long serialVersionUID = 1L;
   private String communeSearchUrl = "https://geo.api.gouv.fr/communes?nom=%1";
   private String postalCodeUrl = "https://geo.api.gouv.fr/communes?codePostal=";

   public CommuneSearch() {
      super(ScriptMode.COMMUNE.code, ScriptMode.COMMUNE_DETAIL.code, ScriptMode.COMMUNE.label);
      super.headers.type = String.valueOf(ContentType.JSON.ordinal());
      super.request.setTemplate(this.communeSearchUrl);
   }

   @Override
   public final String parse(String content) {
      if (super.handled) {
         return content;
      } else {
         JsonScanner tokenizer = new JsonScanner(content);
         int count = 0;
         String query = super.session.url;
         // Keeps only the part after "?", e.g. nom=Metz from ...communes?nom=Metz.
         query = query.substring(query.indexOf("?") + 1);

         try {
            // At most 200 entries are listed. Entries with an empty name are skipped without using
            // up an index, so the indexes stay consecutive from 0.
            while(!tokenizer.hasEnded() && count < 200) {
               String name = tokenizer.findValue("\"nom\"");
               String postalCodes = tokenizer.findValue("\"codesPostaux\"");
               if (!name.equals("")) {
                  this.addTypedEntry(name + " " + postalCodes, query + "," + count++, "");
               }
            }
         } catch (FetchException e) {
            e.printStackTrace();
            return this.getMessage("msg.error.notfound");
         }

         if (count != 0) {
            return this.messageWithCount("msg.list.result", count);
         } else {
            super.result.listName = null;
            return this.getMessage("msg.error.notfound");
         }
      }
   }

   @Override
   public final void setParams(String[] params) throws BadArgumentException {
      if (params != null && params.length != 0) {
         String query = params[0];
         // a numeric query is looked up as a postal code
         if (query.matches("[0-9]*")) {
            super.request.setTemplate(this.postalCodeUrl + query);
         }
      }

      super.setParams(params);
   }

   @Override
   public final boolean isSilent() {
      return true;
   }
}
