/*
 * Holds the suspended state for LogoutCoordinator.awaitSession. Resuming stores the value, sets
 * the top bit of label and calls awaitSession on the owner with this object.
 */
package app.login5;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import logout.LogoutCoordinator;

public final class SessionContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final LogoutCoordinator owner;

   public SessionContinuation(LogoutCoordinator owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= -2147483648;
      return this.owner.awaitSession(this);
   }
}
