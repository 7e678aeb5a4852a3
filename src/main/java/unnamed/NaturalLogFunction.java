/*
 * Unary function "log": natural logarithm. An input of zero or less raises EvaluationException
 * instead of returning -Infinity or NaN.
 */
package unnamed;

public final class NaturalLogFunction extends MathFunction {
	public NaturalLogFunction() {
      super("log","Logarithme Népérien");
  	}
    @Override
    public final double apply(double a,double b) throws EvaluationException {
      if (a<=0) throw new EvaluationException(this.getSymbol(),a);
      return Math.log(a);
    }
  }
