/*
 * Unary function "tan": tangent of its argument in radians, with b ignored; near odd multiples of
 * π/2 the result grows very large.
 */
package unnamed;

public final class TangentFunction extends MathFunction {
	public TangentFunction() {
      super("tan","Tangente");
    }
    @Override
    public final double apply(double a,double b) throws EvaluationException {
      try{  	  
    	  return Math.tan(a);
      }catch (ArithmeticException ae) {
    	  throw new EvaluationException(this.getSymbol(),a);
      }
    }
  }
