package unnamed;

/**
 * Joins values into one parameter with the "!!" separator that setParams and ArgParser split on.
 */
public final class ArrayFormatter {

	public final String format(String[] values) {
		// Values are joined without escaping, so a value containing "!!" splits into more values.
		// {"a","b"} gives "a!!b", and an empty array gives "".
		return String.join("!!", values);
	}
}
