package unnamed;

/**
 * One Deezer entry read by JsonScanner.parseTracks: a track or an album to listen to.
 */
public final class Listener {

	public String title;

	public String link;

	public String album;

	public String artist;

	/**
	 * Plain holder; values are stored as given, nulls included.
	 */
	public Listener(String title, String link, String album, String artist) {
		this.title = title;
		this.link = link;
		this.album = album;
		this.artist = artist;
	}
}
