/*
 * Unary function "tanh": hyperbolic tangent of its argument, which lies between -1 and 1 for
 * finite input; b is ignored.
 */
package unnamed;

public final class HyperbolicTangentFunction extends MathFunction {
  static { new HyperbolicTangentFunction();}
  public HyperbolicTangentFunction() { super("tanh","Tangente hyperbolique");}
  @Override
  public final double apply( double a,double b) {
    return Math.tanh(a);
  }
}
