/*
 * A node of a parsed calculation tree; evaluate returns its numeric value.
 */
package unnamed;

public interface Expression {

  double evaluate() throws EvaluationException;
  
}
