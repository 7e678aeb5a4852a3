/*
 * Binary operator "/" that returns a divided by b, and throws EvaluationException when b is zero
 * instead of producing an infinite or NaN result.
 */
package unnamed;

public final class DivisionOperator extends Operator {
  public DivisionOperator() {
    super("/","Division");
    System.out.println("division");
  }
  @Override
  public final double apply(double a, double b) throws EvaluationException {
    if (b==0) throw new EvaluationException("Erreur : division par 0");
    return a/b;
  }
  @Override
  public final boolean isBinary() {    
    return true;
  }
}
