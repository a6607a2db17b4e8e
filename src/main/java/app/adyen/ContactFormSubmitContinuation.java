/*
 * Resume state for RepositoryDelegate.encryptCard, with String slots for phone, email, subject,
 * message and token. Each resumption stores the delivered value in result, sets the sign bit of
 * stateBits and re-enters encryptCard, passing this object as its seventh argument.
 */
package app.adyen;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import fr.ixvator.features.contactform.ui.RepositoryDelegate;

public final class ContactFormSubmitContinuation extends ContinuationImpl {

   public Object result;
   public int stateBits;
   public String phone;
   public String email;
   public String subject;
   public String message;
   public String token;
   public final RepositoryDelegate repositoryDelegate;

   public ContactFormSubmitContinuation(RepositoryDelegate repositoryDelegate, Continuation continuation) {
      super(continuation);
      this.repositoryDelegate = repositoryDelegate;
   }

   @Override
   public final Object invokeSuspend(Object object) {
      this.result = object;
      this.stateBits |= Integer.MIN_VALUE;
      return this.repositoryDelegate.encryptCard(null, null, null, null, null, null, this);
   }
}
