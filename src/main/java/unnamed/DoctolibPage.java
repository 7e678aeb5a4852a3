/*
 * Turns a fetched directory page into HTML paragraphs, one block for each chunk that holds a
 * physician record. The constructor sets the request template, enables the result and turns on
 * request caching. parse splits the content on each "@context" marker and passes every chunk to
 * parseEntry, which reads values from the chunk with a JsonScanner and concatenates name,
 * specialty, address, phone and description. createStore builds the cache entry's identifier from
 * all the parameters.
 */
package unnamed;

/**
 * Analyse les fiches de praticiens d'une page Doctolib
 */
public final class DoctolibPage extends TextSource {


  private static final long serialVersionUID = 1L;

private String urlTemplate = "https://www.doctolib.fr%1";

public DoctolibPage() {
  super(AccesPlusId.DOCTOLIB_DETAIL.getCode(), AccesPlusId.DOCTOLIB.label + "\n");
  this.request.setTemplate(this.urlTemplate);
  this.result.enabled = true;
  this.request.cached = true;
}

@Override
public final String parse(String content) {
  // When handled is already set, the content is returned untouched and no splitting happens.
  if (this.handled) return content;
  // découper en entrées
  String[] items = content.split("@context");
  content = "";
  for (int i = 0; i < items.length; i++) {
    String item = items[i];
    String fields = parseEntry(item);
    content += fields;
  }
  return content;
}

@Override
public final boolean needsAnchorTrailer() { return false; }

/**
 * Returns "" when the chunk has no "Physician" or "name" value. A FetchException thrown partway
 * through keeps whatever the message holds at that point.
 */
private static String parseEntry(String content) {
  JsonScanner tokenizer = new JsonScanner(content);
  String message = "";
  try {
    String type = tokenizer.findValue("\"Physician\"");
    if (type.equals("")) return "";
    message = tokenizer.findValue("\"name\":");
    if (message.equals("")) return "";
    message = "\n<p>" + message + ", " + tokenizer.findValue("\"medicalSpecialty\"") + "</p>";
    String address = tokenizer.findValue("\"PostalAddress\"");
    // The "name" read after "PostalAddress" is the one that follows the address marker in the
    // chunk, not the physician's name read earlier.
    if (!address.equals(""))
    message += "#*<p>" + tokenizer.findValue("\"name\"") + "</p>\n"
           + "<p>" + tokenizer.findValue("\"streetAddress\"") + ", "
                    + tokenizer.findValue("\"postalCode\"") + ", "
                                + tokenizer.findValue("\"addressLocality\"") + "</p>";
    String phone = tokenizer.findValue("\"telephone\"");
    if (!phone.equals("")) message += "\n<p>" + phone + "</p>";
    // relire la description depuis le début de l'entrée
    tokenizer.position = 0;
    String description = tokenizer.findValue("\"description\"");
    if (!description.equals("")) {
      // The double escaped-newline pair is replaced first, so that two literal "\n" sequences
      // become one break rather than two.
      description = description.replace("\\n\\n", "<br/>\n").replace("\\n", "<br/>\n");
      message += "\n<p>" + description + "</p>";
    }
  } catch (FetchException e) {
  }
  return message ;
}

@Override
public final boolean isPlainOutput() {
  return true;
}

@Override
public final CacheEntry createStore() {
  String id = this.params[0];
  for (int i = 1; i < this.params.length; i++) {
    id += "-" + this.params[i];
  }
  // With params {"a","b","c"} the identifier is "a-b-c" before encodeId. The duration argument is
  // 24 * 365 = 8760.
  return new CacheEntry(this.encodeId(id), 24 * 365, "annuaire", "doctolib");
}

}
