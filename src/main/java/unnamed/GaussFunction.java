/*
 * Unary function "gauss": the standard normal density exp(-a²/2)/√(2π), about 0.3989 at 0.
 */
package unnamed;

public final class GaussFunction extends MathFunction {
    public GaussFunction() {
  		super("gauss","Fonction de Gauss");
    }
    @Override
    public final double apply(double a,double b) {
      return Math.exp(-0.5*a*a)/Math.sqrt(2*Math.PI);
    }
  }
