/*
 * Adapts AccountPhoneNumberViewModel_Factory to the AccountPhoneNumberViewModel.Factory interface.
 * create(SavedStateHandle) forwards the handle to the delegate's get, which builds the view model.
 * The static create wraps one such adapter in a Provider that returns that same instance on every
 * request.
 */
package fr.ixvator.features.accountphonenumber;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class AccountPhoneNumberViewModel_Factory_Impl implements AccountPhoneNumberViewModel.Factory {
  private final AccountPhoneNumberViewModel_Factory delegateFactory;

  AccountPhoneNumberViewModel_Factory_Impl(
      AccountPhoneNumberViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AccountPhoneNumberViewModel create(SavedStateHandle handle) {
    return delegateFactory.get(handle);
  }

  public static Provider<AccountPhoneNumberViewModel.Factory> create(
      AccountPhoneNumberViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new AccountPhoneNumberViewModel_Factory_Impl(delegateFactory));
  }
}
