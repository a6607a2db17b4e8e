/*
 * Holds the suspended state for FinishLoginHandler.handleFinishLogin: the owner, the last resumed
 * result, a label, and the fields journey, challenge and response. On resume it saves the result,
 * sets the top bit of label and re-enters handleFinishLogin with itself as the last argument.
 */
package app.login5;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import fr.ixvator.repositories.login.internal.entities.LoginResponse;

public final class LoginChallengeContinuation extends ContinuationImpl {
   public boolean journey;
   public LoginChallenge challenge;
   public LoginResponse response;
   public Object result;
   public int label;
   public final FinishLoginHandler owner;

   public LoginChallengeContinuation(FinishLoginHandler owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= -2147483648;
      return FinishLoginHandler.handleFinishLogin(this.owner, false, null, null, this);
   }
}
