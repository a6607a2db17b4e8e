/*
 * Holds the suspended state for LoginViewModel.postFinishLoginSuccess, carrying an AccountProvider
 * and a FinishLoginSuccess besides the result and label. A resume records the value, sets the top
 * bit of label and calls postFinishLoginSuccess on the owner with this object as the continuation.
 */
package app.login5;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.billing.providers.AccountProvider;
import reflection.DelegatedProperty;
import fr.ixvator.usecases.login.entities.FinishLoginSuccess;
import fr.ixvator.features.login.login.LoginViewModel;

public final class LoginResultContinuation extends ContinuationImpl {
   public AccountProvider method;
   public Object result;
   public int label;
   public final LoginViewModel owner;
   public FinishLoginSuccess success;

   public LoginResultContinuation(LoginViewModel owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The OR leaves the low bits of label unchanged.
      this.label |= -2147483648;
      DelegatedProperty[] properties = LoginViewModel.$$delegatedProperties;
      return this.owner.postFinishLoginSuccess(null, null, this);
   }
}
