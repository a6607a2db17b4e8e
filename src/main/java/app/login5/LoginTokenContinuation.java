/*
 * Holds the suspended state for LoginViewModel.preLogin and keeps a token string. Here the state
 * counter is named step; resuming sets its top bit and re-enters preLogin with this object.
 */
package app.login5;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import fr.ixvator.features.login.login.LoginViewModel;

public final class LoginTokenContinuation extends ContinuationImpl {
   public Object result;
   public int step;
   public String token;
   public final LoginViewModel owner;

   public LoginTokenContinuation(LoginViewModel owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.step |= -2147483648;
      return LoginViewModel.preLogin(this.owner, null, this);
   }
}
