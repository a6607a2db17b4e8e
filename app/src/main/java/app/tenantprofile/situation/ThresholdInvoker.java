/*
 * A one-argument function that takes an Integer count and runs one of two stored no-argument
 * callbacks. onAtMinimum runs when the count is strictly greater than threshold, and onAddClicked
 * runs otherwise. Both variants behave the same. For example, with threshold 1, a count of 2 runs
 * onAtMinimum and a count of 1 runs onAddClicked.
 */
package app.tenantprofile.situation;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ThresholdInvoker implements Function1 {
   public final int variant;
   public final int threshold;
   public final Function0 onAtMinimum;
   public final Function0 onAddClicked;

   public ThresholdInvoker(int threshold, int variant, Function0 onAtMinimum, Function0 onAddClicked) {
      this.variant = variant;
      this.threshold = threshold;
      this.onAtMinimum = onAtMinimum;
      this.onAddClicked = onAddClicked;
   }

   @Override
   public final Object invoke(Object value) {
      int variant = this.variant;
      // The argument must be an Integer; null throws NullPointerException on unboxing and other
      // types throw ClassCastException.
      int count = (Integer) value;
      switch (variant) {
         case 0:
            {
               (count > threshold ? onAtMinimum : onAddClicked).invoke();
               return Unit.INSTANCE;
            }
         default:
            {
               (count > threshold ? onAtMinimum : onAddClicked).invoke();
               return Unit.INSTANCE;
            }
      }
   }
}
