/*
 * Adapts ValidateCodeViewModel_Factory to the ValidateCodeViewModel.Factory interface by
 * forwarding create(savedStateHandle) to the delegate's get. Each static method wraps one new
 * adapter in InstanceFactory, so every get on the returned provider yields that same adapter. The
 * two methods differ only in the Provider type they declare: javax.inject or dagger.internal.
 */
package fr.ixvator.features.dallano.validatecode;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ValidateCodeViewModel_Factory_Impl implements ValidateCodeViewModel.Factory {
  public final ValidateCodeViewModel_Factory delegateFactory;

  public ValidateCodeViewModel_Factory_Impl(ValidateCodeViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ValidateCodeViewModel create(SavedStateHandle savedStateHandle) {
    return delegateFactory.get(savedStateHandle);
  }

  public static Provider<ValidateCodeViewModel.Factory> create(
      ValidateCodeViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ValidateCodeViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<ValidateCodeViewModel.Factory> createFactoryProvider(
      ValidateCodeViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ValidateCodeViewModel_Factory_Impl(delegateFactory));
  }
}
