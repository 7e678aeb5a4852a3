/*
 * Unary function "cos": cosine of its argument in radians; b is ignored.
 */
package unnamed;

public final class CosineFunction extends MathFunction {
    public CosineFunction() {
      super("cos","Cosinus");
    }
    @Override
    public final double apply(double a,double b) {
      return Math.cos(a);
    }
  }
