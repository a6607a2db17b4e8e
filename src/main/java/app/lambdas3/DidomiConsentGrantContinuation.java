/*
 * Resume state for DidomiConsentManager.updateConsent, with an int slot named step. Each
 * resumption stores the delivered value in result, sets the top bit of stateBits and calls
 * updateConsent with this object as its sole argument.
 */
package app.lambdas3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import fr.ixvator.libraries.consentmanagement.didomi.DidomiConsentManager;

public final class DidomiConsentGrantContinuation extends ContinuationImpl {

   public Object result;
   public int stateBits;
   public int step;
   public final DidomiConsentManager didomiConsentManager;

   public DidomiConsentGrantContinuation(DidomiConsentManager didomiConsentManager, Continuation continuation) {
      super(continuation);
      this.didomiConsentManager = didomiConsentManager;
   }

   @Override
   public final Object invokeSuspend(Object object) {
      this.result = object;
      this.stateBits |= Integer.MIN_VALUE;
      return this.didomiConsentManager.updateConsent(this);
   }
}
