/*
 * Carries French error text from parsing or evaluation up to Calculator, which returns it.
 */
package unnamed;

/** Exception thrown when anything (parsing, evaluation) goes wrong. */
public final class EvaluationException extends Exception {

  private static final long serialVersionUID = 1L;

  public EvaluationException() {
    super();
  }

  public EvaluationException(String message) {
    super(message);
  }
  public EvaluationException(String message,String expression) {
	    super(message+expression);
 }
/**
 * The message is built as "Erreur : calcul impossible sqrt(-4.0)" for ("sqrt", -4.0).
 */
public EvaluationException(String entree,double value) {
	super(new StringBuffer("Erreur : calcul impossible ")
	.append(entree).append("(")
	.append(Double.toString(value)).append(")").toString());
}
}
