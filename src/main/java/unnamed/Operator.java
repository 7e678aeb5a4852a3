/*
 * Base of every operator and function: the symbol the parser matches, a description for the help
 * list, apply(a, b), and whether it is binary.
 */
package unnamed;

public abstract class Operator {

  String symbol;
  String description;

  public abstract double apply(double a, double b) throws EvaluationException;
  
	public String getSymbol() {
		return symbol;
	}
	public String getDescription() {
		return description;
	}
	public abstract boolean isBinary();
  public Operator(String symbol, String description) {
    this.symbol = symbol;
    this.description = description;
  }

}
