/*
 * Eagerly built singleton that holds everything the parser recognises: functions, operators and
 * constants, each kept in a TreeMap keyed by its symbol or name. The constructor registers each
 * implementation once. Calculator and ExpressionParser then read the registry through getInstance,
 * getOperators and getFunctions, and the parser also reads the operators and constants maps
 * directly. Because the maps are sorted, the lists come out in symbol order, not in registration
 * order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.TreeMap;

public final class FunctionRegistry {

  /**
   * Created during class initialisation, so every function and operator constructor runs the first
   * time the registry is used.
   */
  private static final FunctionRegistry INSTANCE = new FunctionRegistry();

  private final TreeMap functions = new TreeMap();
  final TreeMap operators = new TreeMap();
  final TreeMap constants = new TreeMap();

  private FunctionRegistry() {
    registerFunction(new AcosFunction());
    registerFunction(new AsinFunction());
    registerFunction(new AtanFunction());
    registerFunction(new CosineFunction());
    registerFunction(new HyperbolicCosineFunction());
    registerFunction(new ExpFunction());
    registerFunction(new Log10Function());
    registerFunction(new NaturalLogFunction());
    registerFunction(new GaussFunction());
    registerFunction(new SqrtFunction());
    registerFunction(new SineFunction());
    registerFunction(new HyperbolicSineFunction());
    registerFunction(new TangentFunction());
    registerFunction(new HyperbolicTangentFunction());   
    registerFunction(AbsFunction.getInstance());
    registerOperator(AdditionFunction.getInstance());
    registerOperator(new SubtractOperator());
    registerOperator(new MultiplyOperator());
    registerOperator(new DivisionOperator());
    registerOperator(new PowerOperator());
    registerConstant(new NamedConstant("pi",Math.PI));
    registerConstant(new NamedConstant("e",Math.E));
  }

  private void registerFunction(Operator f) {
    // Entries are keyed by symbol, so registering a second entry with the same symbol replaces the
    // first.
    this.functions.put(f.getSymbol(),f);
  }

  private void registerOperator(Operator f) {
    this.operators.put(f.getSymbol(),f);
  }

  private void registerConstant(NamedConstant f) {
    this.constants.put(f.name,f);
  }
  // return instance of class
  public static final FunctionRegistry getInstance() {
    return INSTANCE;
  }
  
  /**
   * Builds a new list in ascending symbol order, so callers can change the list without altering
   * the map.
   */
  public final List getOperators() {
	  List ops = new ArrayList();
	  Set keys;
	  keys = this.operators.keySet();
	    for (Iterator i = keys.iterator(); i.hasNext(); ) {
	    	String key = (String) i.next();
	    	ops.add((Operator)this.operators.get(key));
	    }
	  return ops;
  }
  public final List getFunctions() {
	    List<Operator> all = new ArrayList<Operator>();
	    all.addAll(this.functions.values());
	    return all;
	  }

}
