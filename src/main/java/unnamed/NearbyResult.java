/*
 * Pairs a place label with its whole-metre distance, for sorting nearby results.
 */
package unnamed;

/**
 * for sorting
 */
public final class NearbyResult 
{
	String label = "";
	int distance = 0;

	public NearbyResult(String label, int distance) {
		this.label = label;
		this.distance = distance;
	}
}
