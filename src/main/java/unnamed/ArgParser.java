/*
 * Turns a command-line style argument array, or a single source name, into options, parallel value
 * and URL arrays, and a resolved SearchPage. parseArgs reads args[0] as the source code and moves
 * flag/value pairs into options. It joins the remaining words with spaces, splits them on "!!"
 * into segments and hands them to fillUrls, except for the CALC code, which keeps the trimmed text
 * as is. loadSource always runs last and routes the source name and the first value through a
 * RequestRouter. The field sourceName must be set before that call, because the router is built
 * from it.
 */
package unnamed;

import java.io.File;
import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

public final class ArgParser implements Serializable {
  private static final long serialVersionUID = 1L;

  public String[]        values    = null;
  public String[]        urls      = null;
  private String         sourceName = "a";
  private StringCodec          codec     = new StringCodec();
  public SearchPage      source    = null;
  public ParsedItem options   = new ParsedItem();

  /**
   * No arguments are parsed here: values stays empty, so loadSource routes args as a source name
   * with an empty first value.
   */
  public ArgParser(final String args, final String pSourceName) throws UndefinedSourceException {
    this.sourceName = pSourceName;
    this.values = new String[0];
    this.urls = new String[0];
    this.loadSource(args);
  }

  public ArgParser(final String args[],final String pSourceName) throws UndefinedSourceException {
    this.sourceName = pSourceName;
    this.parseArgs(args);
  }

  /**
   * Keeps the default sourceName "a" for the router.
   */
  public ArgParser(final String args[]) throws UndefinedSourceException {
    this.parseArgs(args);
  }

  /**
   * Example: {"x", "-u", "h", "foo", "bar"} sets options.url to "h" and collects argsTxt " foo
   * bar". An empty array throws UndefinedSourceException.
   */
  private void parseArgs(final String args[]) throws UndefinedSourceException {
    if (args.length == 0) {
      throw new UndefinedSourceException("");
    }

    final String sourceStr = args[0];

    if (args.length > 1) {
      String argsTxt = "";
      for (int i = 1; i < args.length; i++) {
        final String a0 = args[i];

        // Each recognised flag consumes the next element through i++. A flag given as the last
        // element makes args[i + 1] throw ArrayIndexOutOfBoundsException.
        if (a0.equals("-u")) {
          this.options.url = args[i + 1];
          i++;
        }
        else
        if (a0.equals("-dd")) {
          // Backslashes become slashes, the directories are created, and a trailing slash is
          // added; for example "out\x" is stored as "out/x/".
          String newTitle = args[i + 1].replace("\\", "/");
          final File fout = new File(newTitle);
          fout.mkdirs();
          if (!newTitle.endsWith("/")) {
            newTitle += "/";
          }

          this.options.title = newTitle;
          i++;
        }
        else
        if (a0.equals("-UP")) {
          this.options.author = args[i + 1];
          i++;
        }
        else
        if (a0.equals("-dp")) {
          String path = args[i + 1].replace("\\", "/");
          if (!path.endsWith("/")) {
            path += "/";
          }

          this.options.date = path;
          i++;
        }
        else
        if (a0.equals("-ip")) {
          // the value of -ip is skipped
          i++;
        }
        else
        if (a0.equals("-dz")) {
          String path = args[i + 1].replace("\\", "/");
          if (!path.endsWith("/")) {
            path += "/";
          }
          this.options.summary = path;
          i++;
        }
        else {
          // Unknown words build up with a leading space; fillUrls trims each segment afterwards.
          argsTxt += " " + a0;
        }
      }

      if (!args[0].equals(ScriptMode.CALC.code)) {

        final String[] sourceArgs;
        // Example: " a!!b" splits into " a" and "b", one value and one URL per segment.
        if (argsTxt.indexOf("!!") != -1) {
          sourceArgs = argsTxt.split("!!");
        }
        else {
          sourceArgs = new String[1];
          sourceArgs[0] = argsTxt;
        }

        final List<String> args2 = Arrays.asList(sourceArgs);
        this.fillUrls(sourceStr, args2);
      }
      else {
        // For CALC the value and the URL are the same trimmed text, with no encoding.
        this.values = new String[1];
        this.values[0] = argsTxt.trim();

        this.urls = new String[1];
        this.urls[0] = this.values[0];
      }

      // Throws when segmenting left no values or no first value.
      if (this.values.length == 0 || this.values[0] == null) {
        throw new UndefinedSourceException("");
      }
    }
    else {
      // With only a source code given, both arrays are empty, and loadSource routes with an empty
      // first value.
      this.values = new String[0];
      this.urls = new String[0];
    }

    this.loadSource(sourceStr);
  }

  /**
   * The array holds from/to pairs at even/odd indexes, so its length must stay even. Listed
   * accented letters fold to ASCII and an apostrophe becomes "%27".
   */
  private String removeAccents(String s) {
    final String from[] = {"î", "i", "ï", "i", "é",
        "e", "ê", "e", "è", "e", "ë",
        "e", "à", "a", "â", "a", "û",
        "u", "ü", "u", "ù", "u",
        "ô", "o", "ö", "o", "ç",
        "c", "'", "%27"};

    for (int i = 0; i < from.length; i = i + 2) {
      s = s.replace(from[i], from[i + 1]);
    }

    return s;
  }

  /**
   * Fill urls array with url convert url format.
   */
  private void fillUrls(final String command, final List args) {

    // urls and values are parallel arrays, with one entry per segment at the same index.
    this.urls = new String[args.size()];
    this.values = new String[args.size()];

    for (int i = 0; i < args.size(); i++) {
      String arg0 = ((String) args.get(i)).trim();
      // Any segment containing "http" is URL-encoded. URLs are stored before the "#n#" newline
      // marker is expanded, so they keep the raw marker.
      if (arg0.indexOf("http") != -1) {
        this.urls[i] = StringCodec.encodeUrl(new String(arg0));
      }
      else {
        this.urls[i] = new String(arg0);
      }

      arg0 = arg0.replace("#n#", "\n");

      // A leading "#" marks literal text: it is stripped and nothing else changes. Otherwise,
      // unless the command is UNZIP, "café noir" becomes "cafe+noir".
      if (arg0.startsWith("#")) {
        arg0 = arg0.substring(1);
      }
      else if (!command.equals(ServiceItem.UNZIP.code)) {
        arg0 = arg0.replace(" ", "+");
        arg0 = this.removeAccents(arg0);
      }

      this.values[i] = arg0;
      

    }
  }

/**
   * Resolve the source from its name and the first value
   */
  private void loadSource(final String sourceName) throws UndefinedSourceException {
    String sourceString = "";

    if (this.values != null && this.values.length > 0) {
      sourceString = this.values[0];
    }
    
    // The parameter shadows the field: the route uses the parameter, while the router is built
    // with this.sourceName.
    if (sourceName != null) {
      final RequestRouter routerService = new RequestRouter(this.sourceName);
      this.source = routerService.route(sourceName, sourceString);
    }

    // A null sourceName also ends here, because source then stays null.
    if (this.source == null) {
      System.out.println("Source non définie : " + sourceName);
      throw new UndefinedSourceException("");
    }

  
  }
  
}
