/*
 * Arc tangent of the first operand; every double is accepted, so there is no range check.
 */
package unnamed;

/**
 * Arc tangente
 * 
 */
public final class AtanFunction extends MathFunction {

    public AtanFunction() {
        super("atan", "Arc tangente");
    }

    @Override
    public final double apply(final double x, final double y) {
        return Math.atan(x);
    }
}
