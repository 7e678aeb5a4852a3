/*
 * Singleton operator that adds its two operands; the instance is built when the class loads, which
 * also prints a line to standard output.
 */
package unnamed;

public final class AdditionFunction extends Operator {

    private static Operator instance = new AdditionFunction();

    public static final Operator getInstance() {
        return instance;
    }

    private AdditionFunction() {
        super("+", "Addition");
        System.out.println("addition");
    }

    @Override
    public final double apply(final double x, final double y) {
        return x + y;
    }

    @Override
    public final boolean isBinary() {
        return false;
    }
}
