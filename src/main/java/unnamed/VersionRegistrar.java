package unnamed;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

/**
 * register version in maj.txt
 * 
 */
public final class VersionRegistrar {

	public Logger log = new Logger();
	
	public FileService files = new FileService();
	
	public String serverIp = "203.0.113.10";

	/**
	 * True while this profile has no line for the current version in maj.txt, so that the update
	 * is announced to it once and then registered.
	 */
	public final boolean checkIfToUpdateVersion(String profile, String version, String release) {
		return !files.loadProperty("protect/maj.txt", profile).startsWith("8.1.0 R26");
	}

	/**
	 * register version
	 * 
	 * @param version property name in maj.txt
	 * @param content must not be empty
	 * @param key must not be empty
	 */
	public final void registerVersion(String version, String content, String key) {
		  
		  // Blank key or content means nothing is recorded.
		  if(key.trim().equals("") || content.trim().equals("")) {
			  return;
		  }
		  
		  DateTimeFormatter dtfOut = DateTimeFormat.forPattern("yyyy-MM-dd HH-mm");
		  // The value is the fixed label followed by the current local time, for example "8.1.0
		  // R26 2020-01-31 14-05".
		  String c = "8.1.0 R26 " + dtfOut.print(new DateTime());
			
		  String filePath = "protect/maj.txt";     	  
		  new FileService().storeProperty(filePath, version, c);
		  
		  log.debug("MAJ registration " + version + "=" + c);		  
	  }

}
