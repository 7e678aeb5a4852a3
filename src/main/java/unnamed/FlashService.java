/*
 * Tracks whether the shared flash file changed for a key by comparing its byte length with the
 * length last stored as that key's "flash" param. hasFlashChanged only compares, while updateFlash
 * also returns the trimmed text and stores the new length.
 */
package unnamed;

/**
 * Check if JsFlash changes
 * 
 */
public final class FlashService {
	
	private FileService flashFile = null;
	
	private String key = "";
	
	private Logger log = new Logger();

	public FlashService(boolean isAdmin, String flashKey) {
		flashFile = new FileService("protect/data/doc/flash.txt");
		key = flashKey;
		
		Logger.debug("FlashService " + flashKey);
	}
	
	/**
	 * check if the local flash file
	 * has changed
	 * @return
	 */
	public final boolean hasFlashChanged() {
		int flashFileSize = flashFile.getFileSize();		
		FileService f = new FileService();
		
		String flashSize = f.getParam(key, "flash");		
		int userFlashSize = 0;
		try {
			// A missing or non-numeric stored value counts as 0, matching an absent file.
			userFlashSize = Integer.valueOf(flashSize);
		}catch(NumberFormatException e) {
		}	
				
		return flashFileSize != userFlashSize;
	}
	
	/**
	 * get the flash file
	 * @return
	 */
	public final String updateFlash() {
		FileService f = new FileService();
		int userFlashSize = 0;
		
		String flashSize = f.getParam(key, "flash");
		try {
			userFlashSize = Integer.valueOf(flashSize);
		}catch(NumberFormatException e) {
		}		
		int flashFileSize = flashFile.getFileSize();
		String flashJs = "";
		
		// With 1200 stored and a 1350-byte file, the text is returned and 1350 saved, so the next
		// call returns "".
		if(userFlashSize!=flashFileSize) {
			flashJs = flashFile.readLocalFile().trim();
			flashFile.setParam(key, "flash", String.valueOf(flashFileSize));
		}
		
		return flashJs;
	}

}
