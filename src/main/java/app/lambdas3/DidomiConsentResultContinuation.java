/*
 * Resume state for DidomiConsentManager.initializeDidomi. Unlike a plain pass-through,
 * invokeSuspend checks what the re-entered call returns: a suspension marker goes back untouched
 * so the coroutine keeps waiting, while a finished answer reaches the caller boxed.
 */
package app.lambdas3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.results.Result;
import app.coroutine4.CoroutineState;
import fr.ixvator.libraries.consentmanagement.didomi.DidomiConsentManager;

public final class DidomiConsentResultContinuation extends ContinuationImpl {

   public int stateBits;
   public Object result;
   public final DidomiConsentManager didomiConsentManager;

   public DidomiConsentResultContinuation(DidomiConsentManager didomiConsentManager, Continuation continuation) {
      super(continuation);
      this.didomiConsentManager = didomiConsentManager;
   }

   @Override
   public final Object invokeSuspend(Object object) {
      this.result = object;
      // The sign bit is OR-ed in, leaving the lower bits of stateBits as they were.
      this.stateBits |= Integer.MIN_VALUE;
      Object s = this.didomiConsentManager.initializeDidomi(null, this);
      // A completed value is wrapped in a Result; a suspension marker is passed through
      return s == CoroutineState.COROUTINE_SUSPENDED ? s : new Result(s);
   }
}
