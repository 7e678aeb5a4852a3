/*
 * Binary operator "^" that raises a to the power b with Math.pow, so 2^10 gives 1024.
 */
package unnamed;

public final class PowerOperator extends Operator {

  public PowerOperator() {
    super("^","Puissance");
  }

  @Override
  public final double apply(double a, double b) {
    return Math.pow(a,b);
  }
  @Override
  public final boolean isBinary() {    
    return true;
  }
}
