/*
 * Inner node of the calculation tree: one operator with either one operand, for a function, or
 * two, for a binary operator, evaluated recursively.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class OperatorNode implements Expression {

  private Operator operator;

  private List operands = new ArrayList(2);

  public OperatorNode(Operator fun, Expression exp) {
    this.operator = fun;
    this.operands.add(exp);
  }

  public OperatorNode(Operator operator,Expression left,Expression right) {
    this.operator = operator;
    this.operands.add(left);
    this.operands.add(right);
  }

  @Override
  public final double evaluate() throws EvaluationException {
	// Operands are evaluated left to right before apply runs. A single operand gets 0 as the
	// unused second argument, so cos(0) calls apply(0.0, 0) and yields 1.0.
	return (this.operands.size() == 2 ? 	
                operator.apply(((Expression) this.operands.get(0)).evaluate(), ((Expression) this.operands.get(1)).evaluate())
              : operator.apply(((Expression) this.operands.get(0)).evaluate(), 0));
  }
}
