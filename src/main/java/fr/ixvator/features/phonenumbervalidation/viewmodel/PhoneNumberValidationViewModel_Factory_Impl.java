/*
 * Implements the view model's Factory interface by forwarding create(handle) to the generated
 * factory's get. The static create wraps one implementation instance in a Provider through
 * InstanceFactory, so every get on that provider returns the same factory object.
 */
package fr.ixvator.features.phonenumbervalidation.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PhoneNumberValidationViewModel_Factory_Impl implements PhoneNumberValidationViewModel.Factory {
  private final PhoneNumberValidationViewModel_Factory delegateFactory;

  // Package-private, so outside code obtains instances only through the static create.
  PhoneNumberValidationViewModel_Factory_Impl(
      PhoneNumberValidationViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PhoneNumberValidationViewModel create(SavedStateHandle handle) {
    // Each call produces a new view model bound to the given handle.
    return delegateFactory.get(handle);
  }

  public static Provider<PhoneNumberValidationViewModel.Factory> create(
      PhoneNumberValidationViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new PhoneNumberValidationViewModel_Factory_Impl(delegateFactory));
  }
}
