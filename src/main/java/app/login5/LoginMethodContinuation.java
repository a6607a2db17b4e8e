/*
 * Holds the suspended state for LoginViewModel.socialLogin and also carries a SocialLoginResult
 * field. Resuming saves the value, ORs Integer.MIN_VALUE into label and re-enters socialLogin with
 * this object as the last argument.
 */
package app.login5;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.billing.providers.SocialLoginResult;
import fr.ixvator.features.login.login.LoginViewModel;

public final class LoginMethodContinuation extends ContinuationImpl {
   public Object result;
   public SocialLoginResult socialResult;
   public int label;
   public final LoginViewModel owner;

   public LoginMethodContinuation(LoginViewModel owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= -2147483648;
      return LoginViewModel.socialLogin(this.owner, null, null, this);
   }
}
