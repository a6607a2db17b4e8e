/*
 * Resume state for LocationMapper.resolveLocation: on each resumption invokeSuspend saves the
 * delivered value in result and re-enters resolveLocation with this object as its continuation.
 */
package app.adyen;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.location.LocationMapper;
import app.offers.AdKind;

public final class ContactFormContinuationB extends ContinuationImpl {

   public int stateBits;
   public Object result;
   public AdKind pendingVendors;
   public final LocationMapper cbContinuation;

   public ContactFormContinuationB(LocationMapper cbContinuation, Continuation continuation) {
      super(continuation);
      this.cbContinuation = cbContinuation;
   }

   @Override
   public final Object invokeSuspend(Object object) {
      this.result = object;
      // OR-ing in the sign bit keeps the low bits, so a stateBits of 1 becomes -2147483647.
      this.stateBits |= Integer.MIN_VALUE;
      return this.cbContinuation.resolveLocation(null, this);
   }
}
