/*
 * Holds the suspended state for FinishLoginHandler.dispatchSuccess, keeping a FinishLoginSuccess
 * next to the result and label. Resuming saves the value, sets the top bit of label and calls
 * dispatchSuccess on the owner with this object.
 */
package app.login5;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import fr.ixvator.usecases.login.entities.FinishLoginSuccess;

public final class LoginSuccessContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final FinishLoginHandler owner;
   public FinishLoginSuccess success;

   public LoginSuccessContinuation(FinishLoginHandler owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= -2147483648;
      return this.owner.dispatchSuccess(false, null, this);
   }
}
