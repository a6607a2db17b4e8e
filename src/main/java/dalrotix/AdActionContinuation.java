/*
 * Resume state for JourneyErrorResolver.resolveError: each resumption keeps the delivered value in
 * result, sets the sign bit of stateBits and re-enters resolveError with this object as its third
 * argument, returning that call's answer.
 */
package dalrotix;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import dalrotix.journey.errors.JourneyErrorResolver;

public final class AdActionContinuation extends ContinuationImpl {

   public Object result;
   public int stateBits;
   public final JourneyErrorResolver journeyErrorResolver;

   public AdActionContinuation(JourneyErrorResolver journeyErrorResolver, Continuation continuation) {
      super(continuation);
      this.journeyErrorResolver = journeyErrorResolver;
   }

   @Override
   public final Object invokeSuspend(Object object) {
      this.result = object;
      this.stateBits |= Integer.MIN_VALUE;
      return this.journeyErrorResolver.resolveError(null, null, this);
   }
}
