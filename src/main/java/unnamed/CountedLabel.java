package unnamed;

/**
 * A block of page text and its start offset in the page.
 */
public final class CountedLabel {

	public String label;

	/**
	 * Holds the block's start offset in the page, whatever the name suggests.
	 */
	public int count;

	public CountedLabel(String label, int count) {
		this.label = label;
		this.count = count;
	}
}
