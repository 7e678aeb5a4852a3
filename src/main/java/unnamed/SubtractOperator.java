/*
 * Binary operator "-" that returns a minus b; the parser ranks it lowest, so "2-3*4" splits at the
 * "-".
 */
package unnamed;

/** Subtraction operator */
public final class SubtractOperator extends Operator {

  public SubtractOperator() {
    super("-","Soustraction");
  }

  @Override
  public final double apply(double a, double b) {
    return a - b;
  }

  @Override
  public final boolean isBinary() {
    return true;
  }
}
