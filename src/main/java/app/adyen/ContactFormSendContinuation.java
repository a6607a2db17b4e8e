/*
 * Resume state for RepositoryDelegate.fetchPublicKey: on each resumption invokeSuspend records the
 * delivered value in result, sets the sign bit of stateBits and re-enters fetchPublicKey with this
 * object, returning whatever that call returns.
 */
package app.adyen;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import fr.ixvator.features.contactform.ui.RepositoryDelegate;

public final class ContactFormSendContinuation extends ContinuationImpl {

   public Object result;
   public int stateBits;
   /**
    * String slot that stays on this object between resumptions.
    */
   public String token;
   public final RepositoryDelegate repositoryDelegate;

   public ContactFormSendContinuation(RepositoryDelegate repositoryDelegate, Continuation continuation) {
      super(continuation);
      this.repositoryDelegate = repositoryDelegate;
   }

   @Override
   public final Object invokeSuspend(Object object) {
      this.result = object;
      this.stateBits |= Integer.MIN_VALUE;
      return this.repositoryDelegate.fetchPublicKey(null, this);
   }
}
