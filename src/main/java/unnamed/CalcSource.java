package unnamed;

/**
 * Evaluates the expression in the first parameter and shows the result.
 */
public final class CalcSource extends TextSource {
   private static final long serialVersionUID = 1L;

   public CalcSource() {
      super.sanitizer.title = ScriptMode.CALC.code;
      // A ttl of 0 keeps each calculation fresh rather than reused.
      super.pageUrl.ttl = 0;
   }

   @Override
   public final void process() {
      this.prepareOutput();
      if (!this.isAnchorMode()) {
         super.sanitizer.body = ScriptMode.CALC.label;
      }

      super.renderOutput(ScriptMode.CALC.label);
   }

   @Override
   public final String parse(String content) {
      // A result already held is returned as is, skipping recalculation.
      if (this.hasResult()) {
         return this.resultText.toString();
      } else {
         String expression = super.params[0].trim();

         try {
            Calculator calculator = new Calculator();
            content = calculator.calculate(expression);
         } catch (Exception e) {
            e.printStackTrace();
         }

         return this.styleTitle(this.formatWithMode(content));
      }
   }

   @Override
   public final boolean isPlainOutput() {
      return true;
   }
}
