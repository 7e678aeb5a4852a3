/*
 * Binary operator "*" that returns the product of its two operands and never throws.
 */
package unnamed;

public final class MultiplyOperator extends Operator {

  public MultiplyOperator() {
    super("*","Multiplication");
  }

  @Override
  public final double apply(double a, double b) {
    return a * b;
  }

  @Override
  public final boolean isBinary() {
    return true;
  }
}
