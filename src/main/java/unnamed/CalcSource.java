/*
 * Evaluates the arithmetic expression in the first parameter and returns the result formatted and
 * enlarged as plain output, with the request ttl set to 0.
 */
package unnamed;

public final class CalcSource extends TextSource {
   private static final long serialVersionUID = 1L;

   public CalcSource() {
      super.headers.title = ScriptMode.CALC.code;
      super.request.ttl = 0;
   }

   @Override
   public final void process() {
      this.initService();
      if (!this.isAnchorMode()) {
         super.headers.body = ScriptMode.CALC.label;
      }

      super.setContent(ScriptMode.CALC.label);
   }

   @Override
   public final String parse(String content) {
      // Once handled, the stored content is returned as it is, without calculating again.
      if (this.handled) {
         return this.content.toString();
      } else {
         String expression = super.params[0].trim();

         try {
            Calculator calculator = new Calculator();
            // If calculation throws, the trace is printed and content keeps the text passed in,
            // which is then formatted in place of a result.
            content = calculator.calculate(expression);
         } catch (Exception e) {
            e.printStackTrace();
         }

         return this.enlarge(this.formatMessage(content));
      }
   }

   @Override
   public final boolean isPlainOutput() {
      return true;
   }
}
