/*
 * Expression leaf that returns the same fixed double on each evaluation.
 */
package unnamed;

public class ConstantValue implements Expression {

  private double value;

  public ConstantValue(double value) {
    this.value = value;
  }

  @Override
  public final double evaluate() {
    return this.value;
  }
}
