/*
 * Coroutine continuation for DelegateBridge.lookupPrice: on resume it stores the result, sets the
 * sign bit of label and calls lookupPrice again with itself.
 */
package pricing;

import app.bridge3.DelegateBridge;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PriceLookupContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final DelegateBridge owner;

   public PriceLookupContinuation(DelegateBridge owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object object) {
      this.result = object;
      // Low bits are kept; for example, label 0 becomes Integer.MIN_VALUE.
      this.label |= Integer.MIN_VALUE;
      return owner.lookupPrice(this);
   }
}
