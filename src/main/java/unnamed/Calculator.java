/*
 * Evaluates a typed expression with ExpressionParser and returns the value with a French decimal
 * comma and three decimals, or the error message if parsing or evaluation fails; the input "?"
 * instead prints each registered operator and function with its description and returns an empty
 * string.
 */
package unnamed;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class Calculator {

	public final String calculate(String entree) {
		  
		  entree = entree.trim().toLowerCase();
		  if ( entree.equals("?")) {
			  List<Operator> all = new ArrayList<Operator>();			  
			  for (Operator fun : (List<Operator>) FunctionRegistry.getInstance().getOperators()) {
				  all.add(fun);
			  }
			  for (Operator fun : (List<Operator>) FunctionRegistry.getInstance().getFunctions()) {
				  all.add(fun);
			  }    
			  for (int i=0;i<all.size();i++) {
				  final Operator fun = all.get(i);
				  System.out.println(fun.getSymbol()+" : "+fun.getDescription());
			  }
			  return "";
		  }
		  		  
	    double result;
		try{
    	// Spaces are removed and commas become dots, so "1,5 * 2" parses as 1.5*2; the earlier
    	// lowercasing is what lets "PI" match the "pi" constant.
    	entree = entree.replace(" ","");
    	entree = entree.replace(",",".");
        final ExpressionParser parser = new ExpressionParser();
        final ExpressionHolder holder = new ExpressionHolder(parser.parse(entree));
        result = holder.expression.evaluate();
    }catch (EvaluationException u) {
        System.out.println("exception");
    	u.printStackTrace();
    	return u.getMessage();
    }
		
    DecimalFormatSymbols symbols=new DecimalFormatSymbols(Locale.FRENCH);
    final DecimalFormat df =new DecimalFormat("#0.000",symbols);
    String s = df.format(result);
    // Whole results drop their decimals: 4 formats as "4,000" and comes back as "4", while 2.5
    // stays "2,500".
    int pos = s.indexOf(",000");
    if ( pos != -1) s = s.substring(0,pos);
    return s;
	}

}
