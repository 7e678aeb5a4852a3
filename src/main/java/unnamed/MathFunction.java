/*
 * Base for named function operators; isBinary reports true unless a subclass overrides it.
 */
package unnamed;

abstract class MathFunction extends Operator {

    public MathFunction(final String image, final String label) {
        super(image, label);
    }

    @Override
    public boolean isBinary() {
        return true;
    }
}
