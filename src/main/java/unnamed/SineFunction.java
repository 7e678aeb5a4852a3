/*
 * Unary function "sin": sine of its argument in radians; b is ignored.
 */
package unnamed;

public final class SineFunction extends MathFunction {
    public SineFunction() {
      super("sin","Sinus");
    }
    @Override
    public final double apply(double a,double b) {
      return Math.sin(a);
    }
  }
