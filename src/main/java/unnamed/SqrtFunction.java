/*
 * Unary function "sqrt": square root. A negative input raises EvaluationException, while zero
 * returns 0.
 */
package unnamed;

public final class SqrtFunction extends MathFunction {

  public SqrtFunction() {
  super("sqrt","Racine carr\u00e9e");
  }

  @Override
  public final double apply(double a,double b) throws EvaluationException {
    if (a<0) throw new EvaluationException(this.getSymbol(),a);
    return Math.sqrt(a);
  }
}
