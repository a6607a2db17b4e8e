/*
 * Coroutine continuation that, when resumed, records the result, sets the sign bit of label, and
 * re-enters DelegateBridge.getWarrantyChoices with a null price and itself.
 */
package pricing;

import app.bridge3.DelegateBridge;
import fr.ixvator.core.Price;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PriceFetchContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final DelegateBridge owner;
   public Price price;

   public PriceFetchContinuation(DelegateBridge owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object object) {
      this.result = object;
      // Keeps the low bits and sets the sign bit; for example, label 1 becomes Integer.MIN_VALUE +
      // 1.
      this.label |= Integer.MIN_VALUE;
      return owner.getWarrantyChoices(null, this);
   }
}
