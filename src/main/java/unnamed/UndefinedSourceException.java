/*
 * Exception for an undefined source, built through the two-argument FormatException constructor.
 */
package unnamed;

public final class UndefinedSourceException extends FormatException {

	private static final long serialVersionUID = 1L;
	
	public UndefinedSourceException (String base) {
		super ("Source non définie", base);
	}
}
