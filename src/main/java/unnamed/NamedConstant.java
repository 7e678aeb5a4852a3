/*
 * ConstantValue with a name, under which FunctionRegistry stores it and the parser finds it.
 */
package unnamed;

public final class NamedConstant extends ConstantValue {

  public String name;

  public NamedConstant(String name, double value) {
    super(value);
    this.name = name;
  }
}
