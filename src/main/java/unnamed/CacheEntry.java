/*
 * Disk-backed text cache whose key is a prefix plus hex-encoded request text, with files under a
 * fixed per-folder tree. The array constructor joins the URLs with "-" and hex-encodes them. The
 * string constructor takes already-encoded text, sweeps stale files through refreshCache, then
 * shortens the key. store writes folder/key.txt.gz, and load reads key.txt, falling back to
 * key.txt.gz, and returns "" when the file is missing or too old. The key is prefix, a space and
 * content, so file names contain that space.
 */
package unnamed;

import java.io.File;
import java.net.URI;
import java.net.URISyntaxException;
import java.nio.charset.StandardCharsets;
import java.text.MessageFormat;

import org.joda.time.DateTime;

/**
 * Cache entry stored on disk
 */
public final class CacheEntry {

  /**
   * Hex-encoded key body; when it is empty, store and load do nothing.
   */
  public String   content   = "";
  /**
   * Zero disables the age check in load.
   */
  private int     maxAgeHours   = 0;
  private String folder    = "";
  private String prefix   = "";
  private boolean debug   = false;

  private static StringCodec codec  = new StringCodec();

  public CacheEntry() {
  }

  public CacheEntry(final String urls[], final int maxAgeHours, final String folder, final String prefix) {
   
    // Example: {"a", "b"} becomes "a-b" before hex encoding.
    String url2 = urls[0];
    for (int i = 1; i < urls.length; i++) {
      url2 += "-" + urls[i];
    }

    this.content = CacheEntry.codec.encodeHex(url2);
    this.maxAgeHours = 4;
    this.folder = folder;
    this.prefix = prefix;
  }

  public CacheEntry(String urls, final int maxAgeHours, final String folder, final String prefix) {
    this.content = urls;
    this.maxAgeHours = maxAgeHours;
    this.folder = folder;
    this.prefix = prefix;
    // refreshCache runs before the key is shortened; it uses only folder, prefix and maxAgeHours.
    this.refreshCache();
    // The input is expected to be encoded, since it is decoded here to inspect its text.
    String url3 = CacheEntry.codec.decode(urls);

    boolean urlModified = false;

    // Url part
    final int pos = url3.indexOf("#");
    // The fragment after "#" is dropped and the text is capped at 120 characters. Content is
    // re-encoded only when one of these changed it; otherwise the original text is kept.
    if (pos != -1) {
      url3 = url3.substring(0, pos);
      urlModified = true;
    }

    if (url3.length() > 120) {
      url3 = url3.substring(0, 120);
      urlModified = true;
    }

    if (urlModified) {
      this.content = CacheEntry.codec.encodeHex(url3);
    }

  }

  /**
   * Get Cache Key
   */
  public String key() {
    if (this.debug) {
      System.out.println(this.prefix + " " + CacheEntry.codec.decode(this.content));
    }

    // trim drops the separating space when prefix is empty.
    return (this.prefix + " " + this.content).trim();
  }

  /**
   * Cleanup cache
   */
  private void refreshCache() {
    final boolean run = true;

    String path = "dalvevo/protect/cache/get/" + this.folder;
    File dirPath;
    // run is fixed to true, so the directory always comes from the file URI form.
    if (run) {
      try {
        dirPath = new File(new URI("file:////home/" + path));
      }
      catch (final URISyntaxException use) {
        return;
      }
    }
    else {
      path = "c:/" + path;
      dirPath = new File(path);
    }

    // The marker file prefix.txt records the last sweep; its modification time decides whether to
    // sweep again.
    final String pathName = dirPath + "/" + this.prefix + ".txt";

    // Example: with maxAgeHours 4 and a marker written 2 hours ago, no sweep happens.
    if (new File(pathName).exists() && new DateTime().minusHours(this.maxAgeHours).isBefore(new DateTime(new File(pathName).lastModified()))) {
      if (this.debug) {
        System.out.println("Cache valide...");
      }
      return;
    }

    final File[] listFile = dirPath.listFiles();
    final DateTime dt = new DateTime().minusHours(this.maxAgeHours);

    // listFiles returns null for a missing directory; the loop guard covers that.
    for (int i = 0; listFile != null && i < listFile.length; i++) {
      final String name = listFile[i].getName();
      final DateTime dat = new DateTime(listFile[i].lastModified());
      // Deletes every file with this prefix older than the cutoff, which can include an old
      // marker.
      if (name.startsWith(this.prefix) && dat.isBefore(dt)) {
        if (this.debug) {
          System.out.println("Delete cache file " + name);
        }
        listFile[i].delete();
      }
    }

    final FileService fileService = new FileService();
    // Rewriting the marker resets its timestamp, so the next sweep waits maxAgeHours.
    fileService.writeFileWithEncoding(pathName, "gc", "utf-8", false);

  }

  /**
   * Save file
   */

  public void store(final String text) {
    if (this.content.equals("") || text == null) {
      return;
    }

    // Texts shorter than 10 characters are not cached.
    if (text.length() < 10) {
      return;
    }

    String path = "/home/dalvevo/protect/cache/get/{0}/{1}.txt";
    final boolean run = true;

    if (!run) {
      path = "c:/dalvevo/protect/cache/get/{0}/{1}.txt";
    }
    if (this.debug) {
      System.out.println("Storing cache " + this.folder + " " + CacheEntry.codec.decode(this.content));
    }

    // {0} takes the folder and {1} the key.
    final String dataCachePath = MessageFormat.format(path, this.folder, this.key());

    final String fileNameMail = dataCachePath + ".gz";
    final FileService fileService = new FileService();

    fileService.writeFileWithEncoding(fileNameMail, text, "utf-8", true);
  }

  /**
   * Load data from cache
   */

  public String load() {

    // Empty cache for URL
    if (this.content.equals("")) {
      return "";
    }

    final String urlGps = "https://api-adresse.data.gouv.fr/search/?q";

    // Address-search content keeps only the query after the prefix and one more character,
    // hex-encoded. It goes to folder "gps" with prefix "ad" and 87600 hours (ten years) of
    // validity.
    if (this.content.startsWith(urlGps)) {
      this.content = CacheEntry.codec.encodeHex(this.content.substring(urlGps.length() + 1));
      this.folder = "gps";
      this.prefix = "ad";
      this.maxAgeHours = 87600;
    }

    String path = "/home/dalvevo/protect/cache/get/{0}/{1}.txt";
    boolean run = true;

    if (!run) {
      path = "c:/dalvevo/protect/cache/get/{0}/{1}.txt";
    }

    if (this.debug) {
      System.out.println("Loading " + this.folder + "  " + this.folder + " " + this.key());
    }

    String dataCachePath = MessageFormat.format(path, this.folder, this.key());

    boolean isGzip = false;

    // The plain file takes precedence; the .gz variant is tried only when it is missing.
    if (!new File(dataCachePath).exists()) {
      dataCachePath += ".gz";
      isGzip = true;

      if (!new File(dataCachePath).exists()) {
        return "";
      }
    }

    

    if (this.maxAgeHours != 0) {
      final DateTime dt = new DateTime();
      // Example: with maxAgeHours 4 and a file modified 5 hours ago, "" is returned.
      if (dt.minusHours(this.maxAgeHours).isAfter(new DateTime(new File(dataCachePath).lastModified()))) {
        return "";
      }
    }
    if (this.debug) {
      System.out.println("Loading done");
    }

    if (!isGzip) {
      final FileService fileService = new FileService();
      return fileService.readTextFile(dataCachePath, StandardCharsets.UTF_8);
    }
    else {
      final FileService fileService = new FileService();
      return fileService.readGzipFile(dataCachePath);
    }
  }
}
