/*
 * Unary function "exp": e raised to its argument; b is ignored.
 */
package unnamed;

public final class ExpFunction extends MathFunction {

  public ExpFunction() {
    super("exp","Exponentielle");
  }

  @Override
  public final double apply(double a, double b) {
    return Math.exp(a);
  }
}
