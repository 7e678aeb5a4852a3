/*
 * Fetches web pages and downloads files for the rest of the program, using Apache HttpClient,
 * HttpsURLConnection and FTP. load() cleans the address, fills key placeholders from dalvevo.txt
 * and stores the request's url, parameters, charset and nextUrl in instance fields. It then
 * dispatches on a one-character type code to a GET, a form POST, a POST with a cookie store, an
 * HTTPS fetch, an authenticated fetch or a file download. Results come back through fields such as
 * content, filename, statusMessage and downloadPath rather than return values. Most paths check
 * the CacheEntry first and store fresh content into it. Failed or non-200 GETs fall through a
 * chain of retries: a second client with the fallback user agent, then fetchSsl over https, then
 * fetchLegacySsl.
 */
package unnamed;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.net.Authenticator;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.URL;
import java.net.UnknownHostException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;

import dalvevo.DalvevoMessages;

import org.apache.commons.net.ftp.FTP;
import org.apache.commons.net.ftp.FTPClient;
import org.apache.commons.net.ftp.FTPReply;
import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.HttpHost;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.auth.AuthScope;
import org.apache.http.auth.UsernamePasswordCredentials;
import org.apache.http.client.CookieStore;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.client.params.ClientPNames;
import org.apache.http.client.params.CookiePolicy;
import org.apache.http.client.protocol.ClientContext;
import org.apache.http.conn.ClientConnectionManager;
import org.apache.http.conn.params.ConnRoutePNames;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.impl.client.BasicCookieStore;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.client.LaxRedirectStrategy;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.CoreProtocolPNames;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.protocol.BasicHttpContext;
import org.apache.http.protocol.ExecutionContext;
import org.apache.http.protocol.HttpContext;
import org.apache.http.util.EntityUtils;

public class PageFetcher implements Serializable {
    private static final long serialVersionUID = 1L;
    private Logger logger = new Logger();
    /**
     * Parameter names for the current request; load replaces the list only when it is given a
     * non-null one. An entry holding "=" is a fixed key=value pair, and other entries take their
     * values from paramValues. In resolveUrl and downloadPodcast each entry is instead a
     * placeholder in the url, replaced by the value at the same index.
     */
    List paramNames = new ArrayList(1);
    String paramValues[];
    public String url = null;
    /**
     * When set, a GET to this address follows the POST and its body becomes content; the value
     * "%n" means the last entry of paramValues, decoded.
     */
    private String nextUrl = null;
    public CacheEntry cache = new CacheEntry();
    /**
     * Charset passed to readResponse and readConnection; null lets them use their defaults.
     */
    String charset;
    public boolean followRedirects = true;
    public ParsedItem settings = new ParsedItem();
    /**
     * User agent used for client parameters and for retries; load may replace it with the
     * "<key>.userAgent" setting, and the change lasts for later loads on this instance.
     */
    private String fallbackUserAgent = "Mozilla/5.0 (Windows; U; Windows NT 6.1; fr";
    public String userAgent = "Mozilla/5.0 (Linux; Android 7.0; SM-A320FL Build/NRD90M) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/67.0.3396.87 Mobile Safari/537.36";
    public String content = null;
    private String filename = "";
    public InputStream inputStream = null;
    public String downloadPath = "";
    public long contentLength = 0;
    public HttpGet request = null;
    public DefaultHttpClient httpClient = null;
    /**
     * Address of the client this fetcher works for; configureClient uses its last IPv4 part to
     * pick the outgoing address.
     */
    public String localIp = "";
    public String statusMessage = "";
    private String username = "";
    private String password = "";
    private StringCodec decoder = new StringCodec();
    private static DalvevoMessages messages = DalvevoMessages.getInstance();

    /**
     * Pool of outgoing addresses; configureClient picks an index from 0 to 8 (last octet modulo
     * 9), falling back to the first entry.
     */
    private static String[] localIps = new String[] { "203.0.113.166",
	    "203.0.113.168", "203.0.113.169", "203.0.113.170",
	    "203.0.113.171", "203.0.113.172", "203.0.113.173",
	    "203.0.113.174", "203.0.113.175", "203.0.113.182" };

    static {
	// The setting outgoing.addresses of dalvevo.txt replaces these server addresses, for
	// instance with this machine's own address where the program does not run on its server.
	String addresses = new FileService().getLocalProperty("dalvevo.txt", "outgoing.addresses");
	// An empty setting keeps the default pool; entries are split on "," without trimming, so
	// spaces stay part of each address.
	if (!addresses.equals("")) {
	    localIps = addresses.split(",");
	}
    }
    /**
     * Placeholder names that load looks for in the request address; each one found is replaced by
     * the property of the same name in dalvevo.txt.
     */
    private static String[] keyNames = { "key.ginko", "key.google",
	    "key.openweather", "key.tisseo", "key.sncf_connect", "key.sncf",
	    "key.radiofrance" };

    public PageFetcher() {
    }

    public PageFetcher(CacheEntry entry) {
	cache = entry;
    }

    /**
     * Marks a parameter name as a fixed key=value pair rather than a name that takes a value from
     * paramValues.
     */
    private static boolean isKeyValue(String s) {
	if (s.indexOf("=") != -1)
	    return true;
	return false;
    }

    /**
     * Keeps everything after the first "=", so "a=b=c" gives "b=c".
     */
    private static String extractValue(String s) {
	return s.substring(s.indexOf("=") + 1);
    }

    /**
     * Keeps the text before the first "="; the caller must have checked isKeyValue, or substring
     * throws on index -1.
     */
    private static String extractKey(String s) {
	return s.substring(0, s.indexOf("="));
    }
    private void saveLog() {
	if (true)
	    return;
	File f = new File("c:/dalvevo/log.html");
	try (PrintWriter fis = new PrintWriter(
		new BufferedWriter(new FileWriter(f, false)));) {
	    fis.write(content);
	} catch (IOException e) {
	    e.printStackTrace();
	}
    }

    /**
     * Builds the form from paramNames: fixed pairs are sent as they are, and other names take the
     * next unused value, with "+" turned into a space and "%27" into a quote. Values left over are
     * paired two by two. Example: names ["a=1","q"] and values ["x+y","lang","fr"] give a=1, q="x
     * y", lang=fr. An odd last leftover is dropped.
     */
    private void postRequest(HttpContext localContext) {
	logger.debug("Post url " + url);
	HttpPost httpPost = null;
	HttpGet httpGet = null;
	DefaultHttpClient client = null;
	try {
	    List nameValuePairs = new ArrayList(1);
	    int j = 0;
	    for (int i = 0; i < paramNames.size(); i++) {
		String name = (String) paramNames.get(i);
		if ((isKeyValue(name))) {
		    nameValuePairs.add(new BasicNameValuePair(extractKey(name),
			    extractValue(name)));
		    logger.debug("post parameters " + i + " " + extractKey(name) + " " + extractValue(name));
		} else if (paramValues != null && j < paramValues.length) {
		    String value = paramValues[j++].replace("+", " ").replace("%27", "'");
		    nameValuePairs.add(new BasicNameValuePair(name, value));
		    logger.debug("post parameters " + name + " " + value);
		}
	    }
	    // Values left over are read as name/value pairs
	    if (paramValues != null) {
		for (int i = j; i < paramValues.length; i+=2){ 
		    String name = paramValues[i];
			if (i+1 < paramValues.length) {
				String value = paramValues[i+1].replace("+", " ");
				nameValuePairs.add(new BasicNameValuePair(name, value));
				logger.debug("post parameters " + name + " " + value);
				
			}
		}
	    }
	    // The lookup may put paramValues into the cache key. A hit leaves the cached text in
	    // content and sends nothing, and the finally block then finds no request or client to
	    // release.
	    if (loadFromCache())
		return;
	    httpPost = new HttpPost(url);
	    httpPost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
	    // Execute HTTP Post Request
	    client = new DefaultHttpClient();
	    configureClient(client);
	    HttpResponse response;
	    try {
		httpPost.setHeader("accept-charset", "iso-8859-1");
		httpPost.setHeader("User-Agent", userAgent);
		httpPost.setHeader("Accept-Language", "FR-FR,FR;q=0.5");
		client.getParams().setParameter(
			ClientPNames.COOKIE_POLICY,
			CookiePolicy.BEST_MATCH);
		response = client.execute(httpPost, localContext);
		int statusCode = response.getStatusLine().getStatusCode();
		logger.debug("post code " + statusCode + " " + url);
	    } catch (Exception ex) {
		ex.printStackTrace();
		logger.debug("post exception " + url);
		client = (DefaultHttpClient) withTrustAllSsl((HttpClient) new DefaultHttpClient());
		configureClient(client);
		httpPost.setHeader("User-Agent", userAgent);
		httpPost.setHeader("Accept-Language",
			"fr-FR,fr;q=0.9,en-US;q=0.8,en;q=0.7");
		response = client.execute(httpPost);
		int statusCode1 = response.getStatusLine().getStatusCode();
		logger.debug("post code " + statusCode1);
	    }
	    // The follow-up GET goes through the same client that sent the POST, so cookies that
	    // client received are sent with it. A null paramValues with "%n" throws and ends in the
	    // outer catch.
	    if (nextUrl != null) {
		if (nextUrl.equals("%n"))
		    nextUrl = decoder.decode(paramValues[paramValues.length - 1]);
		// Frees the POST's connection before the same client sends the GET.
		httpPost.reset();
		httpGet = new HttpGet(nextUrl);
		client.getParams().setParameter(
			ClientPNames.COOKIE_POLICY,
			CookiePolicy.BROWSER_COMPATIBILITY);
		logger.debug("post url2 " + nextUrl);
		response = client.execute(httpGet, localContext);
	    }
	    readResponse(response);
	    cache.store(content);
	    saveLog();
	} catch (Exception ex) {
	    ex.printStackTrace();
	} finally {
	    if (httpPost != null)
		httpPost.releaseConnection();
	    if (httpGet != null)
		httpGet.releaseConnection();
	    if (client != null)
		client.getConnectionManager().shutdown();
	}
    }

    /**
     * Same form building as postRequest, except that a missing value becomes "" instead of being
     * skipped, only "+" is replaced, and leftover values are ignored. No cache lookup is done.
     * load gives this path a context holding a fresh cookie store. Any failure sets content to
     * null.
     */
    private void postWithCookies(HttpContext localContext) {
	HttpPost httpPost = new HttpPost(url);
	HttpGet httpGet = null;
	logger.debug("post with cookies url " + url);
	List nameValuePairs = new ArrayList(1);
	for (int i = 0, j = 0; i < paramNames.size(); i++) {
	    String name = (String) paramNames.get(i);
	    if ((isKeyValue(name))) {
		nameValuePairs.add(new BasicNameValuePair(extractKey(name),
			extractValue(name)));
	    } else {
		String value = "";
		try {
		    value = paramValues[j++];
		} catch (Exception ex) {
		}
		value = value.replace("+", " ");
		nameValuePairs.add(new BasicNameValuePair(name, value));
		if (!"".contentEquals("")) {
		    System.out.println(name + " " + value);
		}
	    }
	}
	DefaultHttpClient client = null;
	try {
	    client = new DefaultHttpClient();
	    configureClient(client);
	    httpPost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
	    httpPost.setHeader("User-Agent", userAgent);
	    httpPost.setHeader("Accept-Language", "FR-FR,FR;q=0.9");
	    HttpResponse response = client.execute(httpPost, localContext);
	    // With nextUrl set, only the GET's body is read; the POST's response is left unread.
	    if (nextUrl != null) {
		if (nextUrl.equals("%n"))
		    nextUrl = decoder.decode(paramValues[paramValues.length - 1]);
		httpPost.reset();
		httpGet = new HttpGet(nextUrl);
		readResponse(client.execute(httpGet, localContext));
	    } else {
		readResponse(response);
		logger.debug("post cookies " + response.getStatusLine().getStatusCode());
		saveLog();
	    }
	} catch (Exception ex) {
	    content = null;
	    ex.printStackTrace();
	} finally {
	    httpPost.releaseConnection();
	    if (httpGet != null)
		httpGet.releaseConnection();
	    if (client != null)
		client.getConnectionManager().shutdown();
	}
    }

    /**
     * Replaces each placeholder in url by the value at the same index, removing it when no value
     * exists, then downloads the file. When settings.author is set, the file name is the sanitized
     * author plus an extension taken from the url (.mp4, .zip, else .mp3), prefixed by
     * settings.title, and content becomes a "#player|path" line for the caller. Otherwise
     * downloadTo takes the name from the response headers.
     */
    private void downloadPodcast() {
	for (int i = 0; i < paramNames.size(); i++) {
	    try {
		url = url.replace((String) paramNames.get(i), paramValues[i]);
	    } catch (Exception ex) {
		url = url.replace((String) paramNames.get(i), "");
	    }
	}
	DefaultHttpClient client = new DefaultHttpClient();
	configureClient(client);
	String extension = ".mp3";
	if (url.endsWith(".mp4")) {
	    extension = ".mp4";
	} else if (url.endsWith(".zip")) {
	    extension = ".zip";
	}
	if (!settings.author.equals("")) {
	    String name = TextUtils.sanitizeFileName(settings.author);
	    if (!name.endsWith(".mp3")
		    && !name.endsWith(".zip"))
		name += extension;
	    String path = settings.title + name;
	    // downloadTo uses this client only for some addresses, and it shuts the client down either
	    // way.
	    downloadTo(client, url, path);
	    content = "#player|"
		    + path
		    + "\nPodcast du fichier "
		    + path;
	} else {
	    String s = downloadTo(client, url, "");
	    content = "Téléchargement terminé " + s;
	}
    }

    private String resolveUrl(String param) {
	String newurl = decoder.decode(param);
	if (paramNames != null) {
	    for (int i = 0; i < paramNames.size(); i++) {
		try {
		    newurl = newurl.replace((String) paramNames.get(i),
			    paramValues[i]);
		} catch (Exception ex) {
		    newurl = newurl.replace((String) paramNames.get(i), "");
		}
	    }
	}
	newurl = decoder.decode(newurl);
	if (newurl.startsWith("//")) {
	    newurl = "http:" + newurl;
	}
	int x = newurl.indexOf("#");
	if (x != -1) {
	    newurl = newurl.substring(0, x);
	}
	return newurl;
    }

    /**
     * Reports an event by a GET to the stat address with eventType and holder as path segments.
     * The response and any failure are ignored. configureClient is not applied here, so the
     * 50-second timeouts and the outgoing address do not apply to this request.
     */
    public final void sendStat(String eventType, String holder) {
	String urlStat = "https://finder.example/ilocalisateur/rest/html/stat/";
	if ("".equals("ls")) {
	    urlStat = "http://localhost:8080/ilocalisateur/rest/html/stat/";
	    System.out.println("src version " + eventType + " " + holder);
	}
	urlStat += eventType + "/" + holder;
	DefaultHttpClient httpClient = null;
	if (urlStat.startsWith("https")) {
	    httpClient = (DefaultHttpClient) withTrustAllSsl((HttpClient) new DefaultHttpClient());
	} else {
	    httpClient = new DefaultHttpClient();
	}
	HttpGet httpGet = new HttpGet(urlStat);
	try {
	    httpClient.execute(httpGet);
	} catch (Exception ex) {
	} finally {
	    httpGet.releaseConnection();
	    if (httpClient != null)
		httpClient.getConnectionManager().shutdown();
	}
    }

    /**
     * Resolves the address, then on a cache miss fetches through HttpsURLConnection with the
     * username and password fields and stores whatever content results, even when it is empty.
     */
    private void fetchAuthenticated(String param) {
	url = resolveUrl(param);
	if (loadFromCache())
	    return;
	fetchLegacySsl(url, username, password);
	cache.store(content);
    }

    /**
     * Resolves the address and, on a cache miss, goes straight to the HTTPS path without trying a
     * plain GET first.
     */
    private void fetchSecure(String param) {
	url = resolveUrl(param);
	if (loadFromCache())
	    return;
	fetchSsl(url);
    }

    private void fetchPage(String url, HttpContext context) {
	url = resolveUrl(url);
	this.url = url;
	// Requests routed through the relay are sent as a POST with the target url as parameter
	if (url.startsWith("http://www.relay.example/dalvevo/proxy.php?url=")) {
	    String url1 = url.substring(
		    "http://www.relay.example/dalvevo/proxy.php?url="
			    .length(), url.length());
	    int j = url1.indexOf("?");
	    if (j != -1) {
		String escaped = url1.replace("&", "$$");
		paramNames.add("url=" + escaped);
		logger.debug(escaped);
		String proxy = "http://www.relay.example/dalvevo/proxy.php?url=";
		this.url = proxy;
		postRequest(context);
		this.url = url1;
		saveLog();
		return;
	    }
	}
	content = "";
	if (loadFromCache())
	    return;
	DefaultHttpClient httpClient = null;
	HttpGet httpGet = null;
	try {
	    httpClient = new DefaultHttpClient();
	    configureClient(httpClient);
	    httpGet = new HttpGet(url);
	    // With a non-empty userAgent, the request header carries fallbackUserAgent. The userAgent
	    // field itself reaches the client only when it equals "finder.example".
	    if (!userAgent.equals("")) {
		httpGet.setHeader("User-Agent", fallbackUserAgent);
		if (userAgent.equals("finder.example")) {
		    httpClient.getParams().setParameter("User-Agent", userAgent);
		}
	    }
	    httpGet.setHeader("Accept-Language", "FR-FR,FR;q=0.9");
	    // Addresses containing dalvevo/protect get credentials scoped to the relay host on port
	    // 80; both values come from decoder.decode.
	    if (url.indexOf("dalvevo/protect") != -1) {
		httpClient.getCredentialsProvider().setCredentials(
			new AuthScope("relay.example", 80),
			new UsernamePasswordCredentials(decoder.decode("0xD54A2E970404103EF9CE9CB5"),
				decoder.decode("0xDCFF123758")));
	    }
	    HttpResponse response = httpClient.execute(httpGet, context);
	    // Cleared so that a non-200 answer with no successful retry leaves content null until a
	    // later branch fills it.
	    content = null;
	    int statusCode = response.getStatusLine().getStatusCode();
	    logger.debug("get " + statusCode + " " + url);
	    if (statusCode == HttpStatus.SC_OK) { //200
		if (1 == 0 && statusCode == HttpStatus.SC_OK) //200
		    extractFilename(response);
		readResponse(response);
		logger.debug(userAgent);
		cache.store(content);
		saveLog();
	    } else {
		// A non-200 answer is retried with a new client, the fallback user agent and no context.
		// statusCode now holds the retry's code, and that code decides the branch below.
		httpClient = (DefaultHttpClient) withTrustAllSsl((HttpClient) new DefaultHttpClient());
		configureClient(httpClient);
		httpClient.getParams().setParameter(CoreProtocolPNames.USER_AGENT,
			fallbackUserAgent);
		response = httpClient.execute(httpGet);
		statusCode = response.getStatusLine().getStatusCode();
		logger.debug("Bypass 403 code " + statusCode);
		if (statusCode == HttpStatus.SC_OK) //200
		    readResponse(response);
	    }
	    // Example: first 403 and retry 404 gives "Page introuvable". Retry 500 goes to fetchSsl,
	    // which turns "http:" into "https:".
	    if (statusCode == HttpStatus.SC_NOT_FOUND) //404
		content = "Page introuvable";
	    else if (statusCode != HttpStatus.SC_OK){
		fetchSsl(url);
	    }
	} catch (Exception ex) {
	    fetchSsl(url);
	} finally {
	    // The connection manager is shut down only when the GET was created, and only for the
	    // client this variable holds last.
	    if (httpGet != null) {
		httpGet.releaseConnection();
		if (httpClient != null)
		    httpClient.getConnectionManager().shutdown();
	    }
	}
	saveLog();
    }

    /**
     * Reads the whole entity as text. The charset field is the default used when the response
     * declares none; with it null, HttpClient's own default applies. Any read failure leaves
     * content as "", and the entity is consumed so the connection can be reused.
     */
    final protected void readResponse(HttpResponse response) {
	HttpEntity httpEntity = response.getEntity();
	content = "";
	try {
	    if (charset != null) {
		content = EntityUtils.toString(httpEntity, charset);
	    } else
		content = EntityUtils.toString(httpEntity);
	} catch (Exception ex) {
	    content = "";
	} finally {
	    if (httpEntity != null) {
		try {
		    EntityUtils.consume(httpEntity);
		} catch (IOException e) {
		}
	    }
	}
    }

    /**
     * Sets the form body on a POST with the same pairing as postRequest, but without character
     * replacements. A missing value throws to the caller. An encoding failure leaves the entity
     * unset.
     */
    final protected void setFormEntity(HttpPost httpPost) {
	HttpEntity httpEntity;
	List nameValuePairs = new ArrayList(1);
	for (int i = 0, j = 0; i < paramNames.size(); i++) {
	    String name = (String) paramNames.get(i);
	    if ((isKeyValue(name)))
		nameValuePairs.add(new BasicNameValuePair(extractKey(name),
			extractValue(name)));
	    else {
		String value = "";
		value = paramValues[j++];
		nameValuePairs.add(new BasicNameValuePair(name, value));
	    }
	}
	try {
	    httpEntity = new UrlEncodedFormEntity(nameValuePairs);
	    httpPost.setEntity(httpEntity);
	} catch (UnsupportedEncodingException ex) {
	}
    }

    /**
     * Type "4" has no branch of its own, so load falls through to a plain fetchPage without a
     * cookie store; paramValues is reset to null while paramNames is kept.
     */
    final public String fetchText(String u) {
	load(u, null, "4", null, null, "utf-8");
	return content;
    }

    /**
     * Replaces this fetcher's cache entry before fetching, so the lookup and store both use the
     * given entry.
     */
    final public String fetchWithCache(String u, CacheEntry entry) {
	cache = entry;
	load(u, null, "4", null, null, "utf-8");
	return content;
    }

    final public String fetchWithCharset(String u, String code) {
	load(u, null, "4", null, null, code);
	return content;
    }

    /**
     * Type "0" goes straight to fetchSecure over https.
     */
    final public String fetchPlain(String u) {
	load(u, null, "0", null, null, "utf-8");
	return content;
    }

    final public void load(String str, String nextUrl, String ptype,
	    List param, String[] values, String code) {
	str = str.replaceAll("\\s", "").replace("https://localhost",
		"http://localhost");
	// Addresses of one site that contain "politique-d" are replaced by a fixed podcast page.
	if (str.indexOf("rfi.fr") != -1) {
	    if (str.indexOf("politique-d") != -1) {
		str = "http://www.rfi.fr/fr/podcasts/g\u00e9opolitique-d\u00e9bat/podcast";
	    }
	}
	url = str;
	this.nextUrl = nextUrl;
	if (param != null)
	    paramNames = param;
	paramValues = values;
	charset = code;
	// An empty address yields a line of asterisks as content and sends nothing.
	if (str.equals("")) {
	    content = "*************************";
	    return;
	}
	HttpContext localContext = new BasicHttpContext();
	CookieStore cookieStore = new BasicCookieStore();
	// Replace key placeholders with the locally configured values
	for (int i = 0; i < keyNames.length; i++) {
	    if (str.indexOf(keyNames[i]) != -1) {
		str = str.replace(keyNames[i], new FileService().getLocalProperty(
			"dalvevo.txt", keyNames[i]));
		String tmp = new FileService().getLocalProperty(
			"dalvevo.txt", keyNames[i] + ".userAgent");
		if (!tmp.equals("")) {
		    fallbackUserAgent = tmp;
		}
	    }
	}
	// Set again because the placeholder replacement above changes str after url was first
	// assigned.
	url = str;
	if (ptype.equals("1")) {
	    postRequest(localContext);
	} else if (ptype.equals("x")) {
	    localContext.setAttribute(ClientContext.COOKIE_STORE, cookieStore);
	    postWithCookies(localContext);
	} else if (ptype.equals("0")) {
	    fetchSecure(str);
	} else if (ptype.equals("8")) {
	    downloadPodcast();
	    return;
	} else if (ptype.equals("9")) {
	    localContext.setAttribute(ClientContext.COOKIE_STORE, cookieStore);
	    fetchPage(str, localContext);
	    return;
	} else if (ptype.equals("e")) {
	    fetchAuthenticated(str);
	} else {
	    fetchPage(str, localContext);
	}
	// Replaces url with the address reached after redirects, unless that address is the relay.
	// Paths that do not execute with localContext leave its attributes unset, so getFinalUrl falls
	// back to the current url.
	String newUrl = getFinalUrl(localContext);
	if (!newUrl.startsWith("http://www.relay.example/dalvevo/proxy.php?url=")) {
	    url = newUrl;
	}
    }

    /**
     * Gives every client 50-second connect and read timeouts, browser-compatible cookies and the
     * fallback user agent. Redirects are followed by LaxRedirectStrategy, which also redirects
     * POST requests, and circular redirects are allowed. A User-Agent header set on the request
     * itself takes precedence over these parameters.
     */
    final public void configureClient(DefaultHttpClient httpClient) {
	HttpParams params = httpClient.getParams();
	HttpConnectionParams.setConnectionTimeout(params, 50000);
	HttpConnectionParams.setSoTimeout(params, 50000);
	httpClient.getParams().setParameter("http.socket.timeout", new Integer(50000));
	httpClient.getParams().setParameter(ClientPNames.COOKIE_POLICY,
		CookiePolicy.BROWSER_COMPATIBILITY);
	httpClient.getParams().setParameter("User-Agent",
		fallbackUserAgent);
	httpClient.getParams().setParameter(CoreProtocolPNames.USER_AGENT,
		fallbackUserAgent);
	httpClient.setRedirectStrategy(new LaxRedirectStrategy());
	httpClient.getParams().setParameter(
		ClientPNames.ALLOW_CIRCULAR_REDIRECTS, true);
	httpClient.setRedirectStrategy(new LaxRedirectStrategy());
	boolean proxy = true;
	if (1 == 0) {
	    proxy = false;
	}
	// Choose the outgoing address from the last part of the client address
	if (proxy && !localIp.equals("") && !localIp.startsWith("127") && !localIp.startsWith("0:0:0:0")){
	    String remoteIp = localIps[0];
	    String[] tmp = null;
	    tmp = localIp.split("\\.");
	    if (tmp.length == 4) {
		try {
		    int index = Integer.parseInt(tmp[3]) % 9;
		    remoteIp = localIps[index];
		} catch (Exception ex) {
		    remoteIp = localIps[0];
		}
	    }
	    try {
		// An outgoing address that cannot be resolved is ignored, leaving the system's choice.
		httpClient.getParams().setParameter(ConnRoutePNames.LOCAL_ADDRESS,
			InetAddress.getByName(remoteIp));
	    } catch (UnknownHostException e1) {
	    }
	}
    }

    /**
     * Builds the last request's address from the context, joining a relative URI to the target
     * host. Any missing attribute throws and returns the current url.
     */
    private String getFinalUrl(HttpContext context) {
	HttpUriRequest currentReq = (HttpUriRequest) context
		.getAttribute(ExecutionContext.HTTP_REQUEST);
	HttpHost currentHost = (HttpHost) context
		.getAttribute(ExecutionContext.HTTP_TARGET_HOST);
	String currentUrl = "";
	try {
	    currentUrl = (currentReq.getURI().isAbsolute()) ? currentReq
		    .getURI().toString() : (currentHost.toURI() + currentReq
		    .getURI());
	} catch (Exception ex) {
	    currentUrl = url;
	}
	return currentUrl;
    }

    /**
     * Scans every header value, not only one header, for "filename=". It strips quotes and any
     * directory part and prefixes settings.title. Example: attachment; filename="dir/show.mp3"
     * gives settings.title + "show.mp3". Without a match, the field's previous value is returned.
     */
    final public String extractFilename(HttpResponse response) {
	String headerName = "filename=";
	Header[] headers = response.getAllHeaders();
	for (Header header : headers) {
	    String headerValue = header.getValue();
	    int pos = headerValue.indexOf(headerName);
	    if (pos != -1) {
		filename = headerValue.substring(headerName.length() + pos).replace("\"", "");
		filename = settings.title + filename.substring(Math.max(filename.lastIndexOf('/'), filename.lastIndexOf('\\')) + 1);
		break;
	    }
	}
	return filename;
    }

    private static String resolveRedirect(String httpurl) {
	try {
	    URL url = new URL(httpurl);
	    HttpURLConnection http = (HttpURLConnection) url.openConnection();
	    http.setInstanceFollowRedirects(false);
	    http.connect();
	    if (1 == 0) {
		Map<String, List<String>> hf = http.getHeaderFields();
		for (Object key : hf.keySet()) {
		    System.out.println("key " + key + ":");
		    List<String> ks = hf.get(key);
		    for (Object k : ks) {
			System.out.println("\t" + k);
		    }
		}
	    }
	    httpurl = http.getHeaderField("Location").toString();
	    // watch out Locations like '/index.html' (only path, no host here):
	    if (httpurl.startsWith("/")) {
		String s = http.getURL().toString();
		s = s.substring(0, s.indexOf("/", 8)); // 8, because protocol
		// is "https://" (7 chars
		// + 1)
		httpurl = s + httpurl;
	    }
	    http.disconnect();
	} catch (Exception ex) {
	}
	httpurl = httpurl.replace("[", "%5b");
	httpurl = httpurl.replace("]", "%5d");
	return httpurl;
    }

    /**
     * Registers HttpClient's default https socket factory on port 443 in the base client's scheme
     * registry. It returns a new client sharing the base's connection manager and parameters, so
     * shutting either one down affects both. Returns null if any step throws.
     */
    final protected HttpClient withTrustAllSsl(HttpClient base) {
	try {
	    // Use the platform's default certificate and host name checks
	    SSLSocketFactory sf = SSLSocketFactory.getSocketFactory();
	    ClientConnectionManager ccm = base.getConnectionManager();
	    SchemeRegistry sr = ccm.getSchemeRegistry();
	    sr.register(new Scheme("https", sf, 443));
	    return new DefaultHttpClient(ccm, base.getParams());
	} catch (Exception ex) {
	    return null;
	}
    }

    /**
     * Fetch path using HttpsURLConnection. Authenticator.setDefault is process-wide, so these
     * credentials also answer later authentication challenges from other URL connections in the
     * JVM. An http address fails the cast to HttpsURLConnection and leaves content "".
     */
    private void fetchLegacySsl(String url, String username,
	    String password) {
	HttpsURLConnection urlConnection = null;
	logger.debug("ssl v2 " + url);
	content = "";
	try {
	    java.net.URL fileUrl = new java.net.URL(url);
	    System.out.println("user " + username);
	    Authenticator authenticator = new CredentialAuthenticator(this, username,
		    password);
	    Authenticator.setDefault(authenticator);
	    urlConnection = (HttpsURLConnection) fileUrl
		    .openConnection();
	    urlConnection.setRequestMethod("GET");
	    urlConnection.setAllowUserInteraction(false);
	    urlConnection.setDoOutput(false);
	    urlConnection.setInstanceFollowRedirects(followRedirects);
	    urlConnection.setRequestProperty("Accept-Language",
		    "fr,fr-FR;q=0.8,en-US;q=0.9,en;q=0.3");
	    urlConnection.setRequestProperty("Accept-Language",
		    "fr,fr-FR;q=0.8,en-US;q=0.9,en;q=0.3");
	    urlConnection
	    .setRequestProperty(
		    "User-Agent",
		    "Mozilla/5.0 (Windows NT 10.0; Win64; x64; rv:90.0) Gecko/20100101 Firefox/90.0");
	    
	    urlConnection
	    .setRequestProperty("Keep-Alive", "300");
	    urlConnection
	    .setRequestProperty("ConnectionService", "keep-alive");
	    urlConnection.setRequestProperty("Referer", "https://clients5.google.com/pagead/drt/dn/");
	    readConnection(urlConnection);
	    saveLog();
	} catch (Exception ex) {
	    ex.printStackTrace();
	} finally {
	    if (urlConnection != null)
		urlConnection.disconnect();
	}
	// while redirect
	if (content.length() < 300
		&& content.indexOf("Object moved to <a href=\"") != -1) {
	    logger.debug("redirect response");
	    int x = content.indexOf("Object moved to", 10);
	    if (x == -1)
		content = "";
	    else {
		content.substring(0, x);
		String st = TextUtils.substringBetween(content, "href=\"",
			"\">");
		st = st.replace(" ", "%20").replace("\"", "");
		x = this.url.indexOf("/", 15);
		if (x != -1)
		    this.url = this.url.substring(0, x) + st;
		urlConnection = null;
		try {
		    java.net.URL redirectUrl = new java.net.URL(this.url);
		    urlConnection = (HttpsURLConnection) redirectUrl
			    .openConnection();
		    urlConnection.setRequestMethod("GET");
		    urlConnection
			    .setAllowUserInteraction(false);
		    urlConnection.setDoOutput(false);
		    urlConnection.setInstanceFollowRedirects(false);
		    urlConnection.setRequestProperty("User-Agent",
			    fallbackUserAgent);
		    urlConnection.setRequestProperty(
			    "Accept-Language", "en-us,en;q=0.9");
		    urlConnection.setRequestProperty(
			    "Accept-Language",
			    "fr,fr-FR;q=0.8,en-US;q=0.9,en");
		    urlConnection
			    .setRequestProperty(
				    "User-Agent",
				    "Mozilla/5.0 (Windows NT 10.0; …) Gecko/20100101 Firefox/69.0");
		    urlConnection
			    .setRequestProperty("Keep-Alive", "300");
		    urlConnection
			    .setRequestProperty("ConnectionService", "keep-alive");
		    urlConnection.setRequestProperty("Referer", "https://clients5.google.com/pagead/drt/dn/");
		    this.readConnection(urlConnection);
		} catch (Exception ex) {
		} finally {
		    if (urlConnection != null)
			urlConnection.disconnect();
		}
	    }
	}
	// Only bodies longer than 300 characters are cached, so short or redirect answers never are.
	if (content != null && content.length() > 300) {
	    cache.store(content);
	    saveLog();
	}
    }

    /**
     * Reads the body line by line and rejoins the lines with "\n", so line endings are normalized
     * and a final newline is added. An IOException keeps the lines read so far as content.
     */
    private void readConnection(HttpsURLConnection urlConnection) {
	StringBuffer buffer = new StringBuffer();
	if (null != urlConnection) {
	    BufferedReader reader = null;
	    try {
		if (charset != null)
		    reader = new BufferedReader(new InputStreamReader(
			    urlConnection.getInputStream(), charset));
		else
		    reader = new BufferedReader(new InputStreamReader(
			    urlConnection.getInputStream()));
		String line;
		while (null != (line = reader.readLine())) {
		    buffer.append(line).append("\n");
		}
	    } catch (IOException e2) {
		e2.printStackTrace();
	    } finally {
		try {
		    if (reader != null)
			reader.close();
		} catch (IOException e) {
		}
	    }
	}
	content = buffer.toString();
    }

    /**
     * Except for localhost, the address is forced to https, escaped "\/" is unescaped and
     * whitespace is removed. Each call uses a fresh cookie store. A non-200 answer is retried with
     * the fallback user agent, and a second failure or any exception goes to fetchLegacySsl. Only
     * a first-try 200 is stored in the cache.
     */
    private void fetchSsl(String url) {
	if (loadFromCache())
	    return;
	if (url.indexOf("localhost") == -1)
	    url = url.replace("\\/", "/").replace("http:", "https:").replaceAll("\\s", "");
	logger.debug("url ssl " + url);
	content = "";
	HttpGet httpGet = new HttpGet(url);
	DefaultHttpClient httpClient = null;
	try {
	    httpClient = (DefaultHttpClient) withTrustAllSsl((HttpClient) new DefaultHttpClient());
	    configureClient(httpClient);
	    httpClient.getParams().setParameter("User-Agent",
		    userAgent);
	    HttpContext context = new BasicHttpContext();
	    CookieStore cookieStore = new BasicCookieStore();
	    context.setAttribute(ClientContext.COOKIE_STORE, cookieStore);
	    if (!userAgent.equals(""))
		httpGet.setHeader("User-Agent", userAgent);
	    httpGet.setHeader("Accept-Language",
		    "fr-FR,fr;q=0.9,en-US;q=0.8,en;q=0.7");
	    if (!username.equals("")) {
		String host = url.substring(8, url.indexOf("/", 8));
		httpClient.getCredentialsProvider().setCredentials(
			new AuthScope(host, 443),
			new UsernamePasswordCredentials(username, password));
	    }
	    HttpResponse response = httpClient.execute(httpGet, context);
	    int statusCode = response.getStatusLine().getStatusCode();
	    logger.debug("ssl code " + statusCode + " " + url);
	    if (statusCode == HttpStatus.SC_OK) {
		readResponse(response);
		cache.store(content);
		saveLog();
	    } else {
		httpClient = (DefaultHttpClient) withTrustAllSsl((HttpClient) new DefaultHttpClient());
		configureClient(httpClient);
		httpClient.getParams().setParameter(CoreProtocolPNames.USER_AGENT,
			fallbackUserAgent);
		response = httpClient.execute(httpGet);
		int statusCode1 = response.getStatusLine().getStatusCode();
		logger.debug("code en userAgent " + statusCode1);
		if (statusCode1 == HttpStatus.SC_OK) {
		    readResponse(response);
		} else {
		    fetchLegacySsl(url, username, password);
		}
	    }
	} catch (Exception ex) {
	    fetchLegacySsl(url, username, password);
	} finally {
	    httpGet.releaseConnection();
	    if (httpClient != null)
		httpClient.getConnectionManager().shutdown();
	}
	saveLog();
    }

    private boolean loadFromCache() {
	String key = "";
	// "%1" in the cache key stands for the request values
	if (cache.key().indexOf("%1") != -1) {
	    for (int i = 0; i < paramValues.length; i++) {
		key += paramValues[i] + " ";
	    }
	    cache.content = cache.key().replace("%1",
		    decoder.encodeHex(key.trim()));
	}
	content = cache.load();
	// An empty cached text counts as a miss, so empty pages always trigger a new request.
	if (!content.equals("")) {
	    if (1 == 0)
		System.out.println("Load from cache " + cache.key() + " " + key);
	    return true;
	}
	return false;
    }

    /**
     * Returns the message for key; a failed lookup returns the key itself, and a null message
     * returns "".
     */
    public static String translate(String key) {
	String s;
	try {
	    s = messages.getString(key);
	} catch (Exception ex) {
	    s = key;
	}
	if (s != null)
	    return s;
	return "";
    }

    /**
     * Records an in-progress download's path, stream, client, request and length in the public
     * fields.
     */
    final public void setDownloadState(String path, InputStream is,
	    DefaultHttpClient client, HttpGet get, long length) {
	httpClient = client;
	request = get;
	downloadPath = path;
	inputStream = is;
	contentLength = length;
    }

    /**
     * Downloads url to filename, announcing progress with a speech program when it can run. The
     * file is then unzipped when settings.summary is set. Results are left in statusMessage and
     * downloadPath, and the file name is returned.
     */
    final public String downloadTo(DefaultHttpClient client, String url,
	    String filename) {
	String directory = settings.summary;
	logger.debug("url download " + url);
	Runtime rt = Runtime.getRuntime();
	HttpGet request = new HttpGet(url);
	FileOutputStream os = null;
	InputStream is = null;
	// Speech program used to announce the progress
	String cmd = settings.installDirectory + "dalvevo.exe";
	boolean sayStep = true;
	DefaultHttpClient secureClient = null;
	try {
	    try {
		// If Runtime.load fails with UnsatisfiedLinkError, the other executable name is used. If
		// starting the program fails, sayStep becomes false: no announcements are made and no
		// extraction is done.
		rt.load(cmd);
	    } catch (UnsatisfiedLinkError ex) {
		cmd = settings.installDirectory + "ls.exe";
	    }
	    try {
		rt.exec(new String[] { cmd, "/say",
			"Le Téléchargement est en cours. Patientez." });
	    } catch (Exception ex) {
		sayStep = false;
	    }
	    HttpResponse response;
	    // The caller's client is used only for http addresses or https addresses containing one of
	    // the two listed host fragments. Otherwise a new client with a mobile user agent, and
	    // credentials when username is set, is built.
	    if (client == null
		    || ((url.startsWith("https") && url.indexOf("eole.avh") == -1) && url
			    .indexOf("bnfa.fr") == -1)) {
		secureClient = (DefaultHttpClient) withTrustAllSsl((HttpClient) new DefaultHttpClient());
		configureClient(secureClient);
		request.setHeader("User-Agent", "Mozilla/5.0 (Linux; Android 7.0; SM-A320FL Build/NRD90M) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/67.0.3396.87 Mobile Safari/537.36");
		if (!username.equals("")) {
		    String host = url.substring(8, url.indexOf("/", 8));
		    secureClient.getCredentialsProvider().setCredentials(
			    new AuthScope(host, 443),
			    new UsernamePasswordCredentials(username,
				    password));
		}
		try {
		    response = secureClient.execute(request);
		} catch (Exception ex) {
		    int x = 0;
		    url = resolveRedirect(url);
		    x = url.indexOf(".zip");
		    if (x != -1) {
			url = url.substring(0, x + 4);
		    }
		    request = new HttpGet(url);
		    response = secureClient.execute(request);
		}
	    } else
		response = client.execute(request);
	    if (filename.equals(""))
		filename = extractFilename(response);
	    logger.debug("Download filename " + filename);
	    // For a zip the extraction directory becomes settings.summary plus the name between the
	    // last "/" and ".zip". Example: "D:/books/" and "C:/dl/Novel.zip" give "D:/books/Novel",
	    // which is created. Other names leave summary as it is.
	    if (!directory.equals("")) {
		int x = filename.lastIndexOf("/");
		if (x != -1) {
		    int y = filename.indexOf(".zip", x);
		    if (y != -1) {
			directory += filename.substring(x + 1, y);
			(new File(directory)).mkdirs();
		    }
		}
	    }
	    os = new FileOutputStream(new File(filename));
	    int code = response.getStatusLine().getStatusCode();
	    if (1 == 0)
		System.out.println("code download " + code);
	    if (code == HttpStatus.SC_OK) {
		is = response.getEntity().getContent();
		long filesize = response.getEntity().getContentLength();
		int read = 0;
		byte[] bytes = new byte[1024];
		int total = 0;
		int said = 0;
		while ((read = is.read(bytes)) > 0) {
		    total += read;
		    // Announce every 5 percent
		    for (int i = 1; i <= 20; i++) {
			if ((said != i)
				&& (total > (filesize * i / 20l) && total < (filesize
				* (i + 1) / 20l))) {
			    said = i;
			    if (sayStep)
				rt.exec(new String[] { cmd, "/say",
					(5 * i) + " pour cent" });
			}
		    }
		    os.write(bytes, 0, read);
		}
		if (sayStep)
		    rt.exec(new String[] { cmd, "/say", "Téléchargement terminé" });
		// downloadPath becomes the directory part when the name contains "/", for example "C:/dl"
		// for "C:/dl/a.mp3", and otherwise the file name itself.
		downloadPath = filename;
		int x = filename.indexOf("/");
		if (x != -1)
		    downloadPath = filename.substring(0,
			    filename.lastIndexOf("/"));
		statusMessage = "Téléchargement terminé#*" + filename
			+ "#*F2 ou Ctrl+Alt+T pour explorer le répertoire des téléchargements";
		if (!directory.equals("")) {
		    rt.exec(new String[] { cmd, "/say",
			    " Fichier en cours de décompression. patientez." });
		    statusMessage = "L'ouvrage a été décompressé dans le répertoire#*"
			    + directory;
		    downloadPath = directory;
		}
	    } else {
		statusMessage = "Téléchargement impossible, erreur code "
			+ String.valueOf(code);
		downloadPath = "";
	    }
	} catch (Exception ex) {
	    statusMessage = "Téléchargement impossible : " + ex.getMessage();
	    downloadPath = "";
	    ex.printStackTrace();
	} finally {
	    try {
		if (os != null)
		    os.close();
		if (is != null)
		    is.close();
	    } catch (IOException e2) {
		statusMessage = "Téléchargement impossible : "
			+ e2.getMessage();
		downloadPath = "";
	    }
	    request.releaseConnection();
	    // The caller's client is shut down too, so it cannot be reused after this call.
	    if (client != null)
		client.getConnectionManager().shutdown();
	    if (secureClient != null)
		secureClient.getConnectionManager().shutdown();
	}
	// Extraction runs after the streams are closed, and only when a directory is set and the
	// speech program could be started.
	if (!directory.equals("") && sayStep) {
	    try {
		ZipExtractor extractor = new ZipExtractor();
		extractor.extract(filename, directory);
	    } catch (IOException e) {
		e.printStackTrace();
	    }
	}
	return filename;
    }

    /**
     * Uploads a local file in passive binary mode. The remote name is folder, a random number from
     * 1000 to 9999, and the accent-folded file name, joined with "-", then sanitized with spaces
     * turned into "-". A non-positive connect reply returns false at once. The result is
     * storeFile's answer, turned to false by any IOException, including one during logout.
     */
    static public boolean uploadFtp(String filename, String folder) {
	String server = "ftpperso.free.fr";
	String user = "ftpuser";
	String password = "FTP_PASSWORD";
	boolean success = false;
	FTPClient ftpClient = new FTPClient();
	try {
	    ftpClient.connect(server, 21);
	    int replyCode = ftpClient.getReplyCode();
	    if (!FTPReply.isPositiveCompletion(replyCode)) {
		ftpClient.disconnect();
		return false;
	    }
	    ftpClient.login(user, password);
	    ftpClient.enterLocalPassiveMode();
	    ftpClient.setFileType(FTP.BINARY_FILE_TYPE);
	    File firstLocalFile = new File(filename);
	    InputStream inputStream = new BufferedInputStream(new FileInputStream(
		    firstLocalFile));
	    String ext = TextUtils.foldAccents(firstLocalFile.getName());
	    int rand = 1000 + (int) (Math.random() * 9000.0);
	    String firstRemoteFile = folder + "-" + rand + "-" + ext;
	    firstRemoteFile = TextUtils.sanitizeFileName(firstRemoteFile);
	    firstRemoteFile = firstRemoteFile.replace(" ", "-");
	    System.out.println(firstRemoteFile);
	    success = ftpClient.storeFile(firstRemoteFile, inputStream);
	    inputStream.close();
	} catch (IOException e) {
	    e.printStackTrace();
	    success = false;
	} finally {
	    try {
		if (ftpClient.isConnected()) {
		    ftpClient.logout();
		    ftpClient.disconnect();
		}
	    } catch (IOException e) {
		success = false;
	    }
	}
	return success;
    }
}
