/*
 * Keeps a per-host map from cookie name to a list of domain strings. The map is loaded from a
 * properties file named after the host, and saved one cookie at a time through FileService.
 * loadCookies decodes each "cookie.<name>" value with StringCodec and splits it on commas.
 * saveCookie writes the list back joined with commas, or drops the key when the list is empty.
 */
package unnamed;

import java.io.IOException;
import java.io.Reader;
import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;

public final class CookieProfile implements Serializable {
    private final static long serialVersionUID = 1L;

    public Map cookies = new ConcurrentHashMap();
    private String host = "";

    private StringCodec codec = new StringCodec();
    private Logger log = new Logger();


    public CookieProfile(String host) {
        if (host.startsWith("0:0:")) {
            host = "127.0.0.1";
        }
        this.host = host;
        log.debug("CookiesService " + host);
    }

    public CookieProfile(String host, int port) {
        this(host);
    }

    public final boolean loadCookies() {
        if (host.equals("")) {
            host = "127.0.0.1";
        }
        if (host.length() < 5) {
            return false;
        }

        Properties prop = new Properties();
        boolean loaded = true;

        String linuxloc = "/home/dalvevo/protect/user/%1.txt";
        linuxloc = linuxloc.replace("%1", host);
        String winloc = "c:/dalvevo/protect/user/%1.txt";
        winloc = winloc.replace("%1", host);

        boolean isWindows = false;

        Path path = Paths.get(isWindows ? winloc : linuxloc);
        try (Reader reader = Files.newBufferedReader(path, StandardCharsets.UTF_8)) {
            prop.load(reader);
            Enumeration keys = prop.propertyNames();
            while (keys.hasMoreElements()) {
                 String property = (String)keys.nextElement();
                 if (property.startsWith("cookie.")) {
                     String value = codec.decode(prop.getProperty(property));
                     // A value that decodes to "a,b+c,d" gives the list [a, d]. A value of only
                     // commas splits to an empty array and is skipped, which leaves any earlier
                     // list for that name in place.
                     String[] split = value.split(",");
                     if (split.length > 0) {
                          String cookieName = property.substring(7);
                          List domains = new ArrayList(1);
                          for (int i=0;i<split.length;i++) {
                              // entries containing '+' are skipped
                              if (split[i].indexOf("+") == -1) {
                                  domains.add(split[i]);
                              }
                          }
                          cookies.put(cookieName, domains);
                     }
                 }
            }
        } catch (IOException e) {
            // A missing or unreadable file returns false, and cookies put before the error stay in
            // the map.
            loaded = false;
        }
        return loaded;
    }

    /**
     * Writes the named cookie's values, joined with ",", to the host's profile; an empty list
     * removes the cookie.
     */
    public final void saveCookie(String name) {
        List values = (List) cookies.get(name);
        String file = "user/" + host + ".txt";
        if (values.isEmpty()) {
            new FileService().removeProperty(FileService.resolvePath("protect/" + file), "cookie." + name);
        } else {
            new FileService().setLocalProperty(file, "cookie." + name, String.join(",", values));
        }
    }
}
