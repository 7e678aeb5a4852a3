package unnamed;

import java.io.Serializable;

/**
 * One entry of a result list: the link id, its label, the display mode ("v" new window, "p"
 * download) and the target code; the menu fields hold the two actions of a mobile menu entry.
 */
public final class Item implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Fields a constructor doesn't set stay empty strings rather than null.
	 */
	public String url = "";
	public String text = "";
	public String mode = "";
	public String type = "";
	public String menuUrl = "";
	public String menuDesc = "";
	public String menuUrl2 = "";
	public String menuDesc2 = "";

	public Item(String url, String text, String mode, String type) {
		this.url = url;
		this.text = text;
		this.mode = mode;
		this.type = type;
	}

	/**
	 * Menu entry: mode and type stay empty.
	 */
	public Item(String url, String text, String menuUrl, String menuDesc, String menuUrl2, String menuDesc2) {
		this.url = url;
		this.text = text;
		this.menuUrl = menuUrl;
		this.menuDesc = menuDesc;
		this.menuUrl2 = menuUrl2;
		this.menuDesc2 = menuDesc2;
	}
}
