/*
 * Records each delivered resume value in result, sets the sign bit of stateBits and calls
 * WrappedDelegate.fetchCaltaRel with this object as its fifth argument. Whatever fetchCaltaRel
 * returns is handed back unchanged.
 */
package dispatch;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.text.emoji.WrappedDelegate;

/**
 * Keeps state while fetchCaltaRel is suspended so the call can resume.
 */
public final class DispatchContinuation extends ContinuationImpl {

   public int stateBits;
   public Object result;
   public final WrappedDelegate wrappedDelegate;

   public DispatchContinuation(WrappedDelegate wrappedDelegate, Continuation continuation) {
      super(continuation);
      this.wrappedDelegate = wrappedDelegate;
   }

   @Override
   public final Object invokeSuspend(Object object) {
      this.result = object;
      // OR-ing keeps the lower bits, so a stateBits of 3 becomes -2147483645.
      this.stateBits |= Integer.MIN_VALUE;
      return this.wrappedDelegate.fetchCaltaRel(0L, 0, 0, null, this);
   }
}
