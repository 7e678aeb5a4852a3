/*
 * Shows one commune from a JSON commune query as an HTML list of name, department with region,
 * postal codes, INSEE code and population. setParams takes a "query,index" parameter: it appends
 * the query to the base address and keeps the index. parse reads the name at that index, then
 * replaces the department code with its matching line from a CSV file. That file is loaded once
 * into a static list shared by every instance.
 */
package unnamed;

import java.util.List;

public final class CommuneDetail extends TextSource {
   private static final long serialVersionUID = 1L;
   private String communeDetailUrl = "https://geo.api.gouv.fr/communes?";
   private int detailIndex = 0;
   private static List departmentRegions = null;

   public CommuneDetail() {
      super(ScriptMode.COMMUNE_DETAIL.code, ScriptMode.COMMUNE_DETAIL.label + "\n");
      super.headers.type = String.valueOf(ContentType.JSON.ordinal());
      super.headers.body = ScriptMode.COMMUNE_DETAIL.label + "\n";
      super.request.setTemplate(this.communeDetailUrl);
      if (departmentRegions == null) {
         departmentRegions = FileService.readLines("protect/data/db/" + "departement_region.csv");
      }

   }

   @Override
   public final String parse(String content) {
      JsonScanner tokenizer = new JsonScanner(content);
      StringBuffer buffer = new StringBuffer();

      try {
         String name = tokenizer.getNthValue("\"nom\"", this.detailIndex);
         String inseeCode = tokenizer.findValue("\"code\"");
         String department = tokenizer.findValue("\"codeDepartement\"");
         String postalCodes = tokenizer.findValue("\"codesPostaux\"");
         int population = tokenizer.getIntField("\"population\"");

         for(int i = 0; i < departmentRegions.size(); ++i) {
            String line;
            // Lines are matched by prefix, so the first CSV line starting with the code wins and
            // its commas become comma-space. With no match, the bare code is shown.
            if (((String)departmentRegions.get(i)).startsWith(department)) {
               department = (line = (String)departmentRegions.get(i)).replace(",", ", ");
               break;
            }
         }

         buffer.append("<ul><li>").append(name).append("</li>\n<li>").append(department).append("</li>\n<li>Code postal ").append(postalCodes).append("</li>\n<li>Code INSEE ").append(inseeCode).append("</li>\n<li>Population ").append(population).append("</li></ul>\n");
      } catch (FetchException e) {
         e.printStackTrace();
      }

      return buffer.toString();
   }

   @Override
   public final void setParams(String[] params) throws BadArgumentException {
      if (params != null && params.length != 0) {
         String param;
         String[] parts;
         // expected form: "<query>,<index>"
         if ((parts = (param = params[0]).split(",")).length == 2) {
            String baseUrl = this.communeDetailUrl;
            // Example: "nom=Metz,2" makes the address ...communes?nom=Metz with detail index 2. A
            // non-numeric index throws NumberFormatException.
            this.communeDetailUrl = baseUrl + parts[0];
            this.detailIndex = Integer.parseInt(parts[1]);
            super.request.setTemplate(this.communeDetailUrl);
         }
      }

      super.setParams(params);
   }
}
