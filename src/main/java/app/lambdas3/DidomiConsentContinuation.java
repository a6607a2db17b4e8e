/*
 * Resume state for DidomiConsentManager.awaitFirstAaid, with a Function1 slot named consentState.
 * On each resumption invokeSuspend stores the delivered value in result, sets the sign bit of
 * stateBits and re-enters awaitFirstAaid with this object as its continuation.
 */
package app.lambdas3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;
import fr.ixvator.libraries.consentmanagement.didomi.DidomiConsentManager;

public final class DidomiConsentContinuation extends ContinuationImpl {

   public int stateBits;
   public Object result;
   public Function1 consentState;
   public final DidomiConsentManager didomiConsentManager;

   public DidomiConsentContinuation(DidomiConsentManager didomiConsentManager, Continuation continuation) {
      super(continuation);
      this.didomiConsentManager = didomiConsentManager;
   }

   @Override
   public final Object invokeSuspend(Object object) {
      this.result = object;
      this.stateBits |= Integer.MIN_VALUE;
      return this.didomiConsentManager.awaitFirstAaid(null, this);
   }
}
