/*
 * Unary function "cosh": hyperbolic cosine of its argument; the second argument is ignored.
 */
package unnamed;

public final class HyperbolicCosineFunction extends MathFunction {
  public HyperbolicCosineFunction() { super("cosh","Cosinus hyperbolique");}
  @Override
  public final double apply( double a,double b) {
    return Math.cosh(a);
  }
}
