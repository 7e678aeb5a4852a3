/*
 * Unary function "sinh": hyperbolic sine of its argument; the second argument is ignored.
 */
package unnamed;

public final class HyperbolicSineFunction extends MathFunction {
  public HyperbolicSineFunction() { super("sinh","Sinus hyperbolique");}
  @Override
  public final double apply( double a,double b) {
    return Math.sinh(a);
  }
}
