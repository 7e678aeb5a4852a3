/*
 * Unary function "log10": base-10 logarithm. Zero or a negative input raises EvaluationException,
 * so log10(-2) reports "log10(-2.0)".
 */
package unnamed;

public final class Log10Function extends MathFunction {
    public Log10Function() {
      super("log10","Logarithme d\u00e9cimale");  
  	}
    @Override
    public final double apply(double a, double b) throws EvaluationException  {
      if (a<=0) throw new EvaluationException(this.getSymbol(),a);
      return Math.log10(a);
    }
  }
