/*
 * Arc sine operator on the first operand; a value above 1 or below -1, such as 1.5, raises
 * EvaluationException rather than returning NaN.
 */
package unnamed;

/**
 * Arc sinus
 * 
 */
public final class AsinFunction extends MathFunction {

    public AsinFunction() {
        super("asin", "Arc sinus");
    }

    @Override
    public final double apply(final double x, final double y) throws EvaluationException {
        if ((x > 1) || (x < -1)) {
            throw new EvaluationException(this.getSymbol(), x);
        }
        return Math.asin(x);
    }
}
