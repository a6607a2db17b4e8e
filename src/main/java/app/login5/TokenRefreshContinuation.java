/*
 * Holds the suspended state for LogoutCoordinator.refreshToken, with a journey flag and an
 * Outcome.Success beside the result and label. Resuming saves the value, sets the top bit of label
 * and calls refreshToken(false, this) on the owner.
 */
package app.login5;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.outcome.Outcome.Success;
import logout.LogoutCoordinator;

public final class TokenRefreshContinuation extends ContinuationImpl {
   public Object result;
   public boolean journey;
   public Success outcome;
   public int label;
   public final LogoutCoordinator owner;

   public TokenRefreshContinuation(LogoutCoordinator owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= -2147483648;
      return this.owner.refreshToken(false, this);
   }
}
