package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A simple expression parser, using the functions, operators and constants
 * of {@link FunctionRegistry}.
 */

public final class ExpressionParser {

  /**
   * Parse a given expression string.
   *
   * @param text a textual representation of the expression
   * @return an {@link Expression} ready to be evaluated
   * @throws EvaluationException when parsing fails
   */
  Expression parse(String text) throws EvaluationException {
	  	// Sign pairs are collapsed before matching, so "3--2" becomes "3+2"; a pair is replaced
	  	// once per pass, so a longer run may survive.
	  	text = text.replace("--", "+");
	  	text = text.replace("++", "+");

    try {
    	
          boolean numeric = false;
          if (text != null) {
            if (text.length() > 0) {
              String normalized = text.replace("++", "+");
              normalized = normalized.replace("--", "+");
              // Matches an optionally signed decimal literal; anything else goes on to constant,
              // operator or function parsing.
              numeric = normalized.matches("[+-]?[0-9]+[.]?[0-9]*");            
            }
          }

          if( !numeric ) {
        	  boolean existconstant = false;
        	  FunctionRegistry r = FunctionRegistry.getInstance();
        	  List<String> keys = new ArrayList<String>();
        	  keys.addAll(r.constants.keySet());  
        	  for(String symbol : keys ) {        		  
        		  // Names are compared without regard to case, but the lookup below is exact;
        		  // Calculator lower-cases the input first, so the two agree.
        		  if( text.equalsIgnoreCase( symbol ) ) existconstant = true;
        	  }
        	  if ( existconstant ) {
        		  FunctionRegistry reg = FunctionRegistry.getInstance();
                  return reg.constants.containsKey(text) ? (NamedConstant) reg.constants.get(text) : null;
        	  } else {    	        	  
        		  
        		  // The split is made at the rightmost top-level operator, which makes operators
        		  // of equal rank group from the left.
        		  int opIdx = findOperatorIndex(text);//find index of operator if it exists
        		  
	              if (opIdx == -1) {
	                    
	                    Operator fun = findOperator(text); // find special function if exists
	                    if (fun == null)                	
	                    	if ( ! text.startsWith("(")) {
	                    		throw new EvaluationException("Erreur d'analyse : " , text);
	                    	} else return this.parse(text.substring(1,text.length() - 1));
	                    else {
	                    	// remouve function name and parenthes 
	                    	if (text.length() < fun.getSymbol().length() + 2) throw new EvaluationException("Erreur d'analyse : " , text);
	                    	String p = text.substring(fun.getSymbol().length() + 1,text.length() - 1);               
	                    	return new OperatorNode(fun, parse(p));
	                    }
	                    
	              } else {
	                FunctionRegistry reg = FunctionRegistry.getInstance();
	                Operator op = reg.operators.containsKey("" + text.charAt(opIdx)) ? (Operator) reg.operators.get("" + text.charAt(opIdx)) : null;
	                if (op == null) throw new EvaluationException("Erreur : opérateur inexistant : ");
	                String p1 = text.substring(0, opIdx);
	                String p2 = text.substring(opIdx+1, text.length());
	                // Each side is parsed recursively; an empty side, as for "3-", fails as a
	                // parse error.
	                return new OperatorNode(op, parse(p1), parse(p2));
	              }
        	  }                
          } else 
              return new ConstantValue(Double.parseDouble(text));

    }
    catch (EvaluationException u) {
      u.printStackTrace();
      // Every nested failure is re-thrown with the full text at this level, so the innermost
      // message is lost.
      throw new EvaluationException("Erreur d'analyse : " , text);
    }
  }

  /**
   * Only the part before the first "(" is compared, so "sin(x)" matches "sin".
   */
  private static Operator findOperator(String text) {
    int pos = text.indexOf("(");
    if (pos != -1) text = text.substring(0,pos);
    for (Operator operator : (List<Operator>) FunctionRegistry.getInstance().getFunctions()) {
      if (text.equalsIgnoreCase(operator.getSymbol())) {
        return operator;
      }
    }
    return null;
  }

  /**
   * Finds the index of the operator that is going to be applied last (during evaluation).
   *
   * @param text a partial expression
   * @return index of the operator to split on, or -1 if there is none
   */
  private int findOperatorIndex(String text) {
    int binaryIdx = -1;
    // The loop starts at 1, so a leading sign is never a split point and "-3" falls through to the
    // numeric branch.
    for (int idx = 1; idx < text.length(); idx++) {
      for (Operator operator : (List<Operator>) FunctionRegistry.getInstance().getOperators()) {
        String symbol = operator.getSymbol();
        String s = text.substring(idx,idx+1);
        if (s.equals(symbol)) {
          String a = text;
          int b = idx;
          // if operator is in parentes denominators, leave it
          int parentesisCount = 0;
          // Counts net open parentheses to the left; only operators at depth zero count as split
          // candidates.
          for (int j=0;j<b;j++){
              if (a.charAt(j)==("(").charAt(0)) parentesisCount++ ;
              else if (a.charAt(j)==(")").charAt(0)) parentesisCount--;
          }
          // check if parenthes are ok if they exist
          if ( parentesisCount == 0)
          {
            // a non-binary operator is used at once, unless the character before it is a known operator
            if ( !operator.isBinary() ) {
                String p1 = text.substring(idx - 1, idx);
                FunctionRegistry reg = FunctionRegistry.getInstance();                    
                if ( !reg.operators.containsKey(p1)) {
                      return idx;
                  }
            } else if (binaryIdx == -1 || rank(symbol) <= rank(text.substring(binaryIdx, binaryIdx + 1))) binaryIdx = idx;
          }
        }
      }
    }
    return binaryIdx;
  }

  // Rank of a binary operator: the lowest rank is applied last, so "2-3*4" splits at the "-".
  private static int rank(String symbol) {
    if (symbol.equals("-")) return 0;
    if (symbol.equals("^")) return 2;
    return 1;
  }




}
