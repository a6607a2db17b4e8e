/*
 * Resume state for LocationMapper.resolveLocationRetry: on each resumption invokeSuspend saves the
 * delivered value in result and re-enters resolveLocationRetry with this object as its
 * continuation.
 */
package app.adyen;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.location.LocationMapper;
import app.offers.AdKind;

public final class ContactFormContinuationC extends ContinuationImpl {

   public int stateBits;
   public Object result;
   public AdKind pendingVendors;
   public final LocationMapper cbContinuation;

   public ContactFormContinuationC(LocationMapper cbContinuation, Continuation continuation) {
      super(continuation);
      this.cbContinuation = cbContinuation;
   }

   @Override
   public final Object invokeSuspend(Object object) {
      this.result = object;
      // Only the sign bit is added, so a stateBits of 2 becomes -2147483646.
      this.stateBits |= Integer.MIN_VALUE;
      return this.cbContinuation.resolveLocationRetry(null, this);
   }
}
