/*
 * Holds the suspended state for LoginViewModel.handleSocialLoginResult, with an AccountProvider
 * field beside the result and label. Each resume stores the value, sets the sign bit of label and
 * calls handleSocialLoginResult on the owner with this object.
 */
package app.login5;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.billing.providers.AccountProvider;
import reflection.DelegatedProperty;
import fr.ixvator.features.login.login.LoginViewModel;

public final class LoginPasswordContinuation extends ContinuationImpl {
   public AccountProvider method;
   public Object result;
   public int label;
   public final LoginViewModel owner;

   public LoginPasswordContinuation(LoginViewModel owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // ORing with -2147483648 sets only bit 31, so the lower bits of label keep their value.
      this.label |= -2147483648;
      DelegatedProperty[] properties = LoginViewModel.$$delegatedProperties;
      return this.owner.handleSocialLoginResult(null, null, this);
   }
}
