/*
 * ProximityFinder preset for feu-sonore data: three cities, 500-metre radius.
 */
package unnamed;

public final class FeuSonoreFinder extends ProximityFinder 
{
	private static String[] places2 = new String[] {"paris", "toulouse", "meudon"};

	public FeuSonoreFinder() {
		super("feu-sonore", places2, 500);
	}
}
