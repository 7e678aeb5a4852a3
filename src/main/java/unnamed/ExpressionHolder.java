/*
 * Wraps a parsed Expression so that Calculator can evaluate it.
 */
package unnamed;

public final class ExpressionHolder {

  Expression expression;

  public ExpressionHolder(Expression exp) {
    this.expression = exp;
  }

}
