/*
 * Singleton operator that returns the absolute value of its first operand and ignores the second.
 */
package unnamed;

/**
 * Valeur absolue
 */

public final class AbsFunction extends MathFunction {

    private static final MathFunction instance = new AbsFunction();

    /**
     * The private constructor makes getInstance the only way to obtain the object.
     */
    private AbsFunction() {
        super("abs", "Valeur absolue");
    }

    @Override
    public final double apply(final double x, final double y) {
        return Math.abs(x);
    }

    public static final MathFunction getInstance() {
        return instance;
    }
}
