/*
 * Holds the suspended state for LoginViewModel.finishLogin. Resuming stores the result, ORs
 * Integer.MIN_VALUE into label and calls finishLogin again with this object as the continuation.
 */
package app.login5;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import fr.ixvator.features.login.login.LoginViewModel;

public final class LoginEmailContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final LoginViewModel owner;

   public LoginEmailContinuation(LoginViewModel owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= -2147483648;
      return LoginViewModel.finishLogin(this.owner, null, this);
   }
}
