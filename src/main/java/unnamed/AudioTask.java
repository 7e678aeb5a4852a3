/*
 * Downloads one fixed audio URL to a local .mp3 file on each process call through the PageFetcher,
 * after printing a running count and the file name.
 */
package unnamed;

/**
 * downloads a single audio file
 * 
 */
public final class AudioTask extends TextSource {	 	
	private static final long serialVersionUID = 1L;

	private PageFetcher downloader = new PageFetcher();
	
	private int counter = 1;
	
	public AudioTask() {	
		request.ttl = 0;
	} 
	
	@Override
	public final void process() {
		ParsedItem settings = new ParsedItem();
		settings.summary = "";
		downloader.settings = settings;

		String name = "e5";
		String url = "https://audio.ausha.co/oaP2ktEAqYzL.mp3";
		
		// Post-increment makes the first call print 1, the next 2.
		System.out.println((counter++) + " " + name);
		try {
			downloader.downloadTo(null, url, "c:/dalvevo/" + name + ".mp3");
		} catch (IndexException e) {
			e.printStackTrace();
		}
	}
}
