/*
 * Implements DeleteAdViewModel.Factory by forwarding each create call, with its SavedStateHandle,
 * to DeleteAdViewModel_Factory.get. The static create wraps one instance of this class in an
 * InstanceFactory, so every get on the returned provider yields that same factory object.
 */
package fr.ixvator.features.deletead;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeleteAdViewModel_Factory_Impl implements DeleteAdViewModel.Factory {
  public final DeleteAdViewModel_Factory delegateFactory;

  public DeleteAdViewModel_Factory_Impl(DeleteAdViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DeleteAdViewModel create(SavedStateHandle savedStateHandle) {
    // Each call builds its view model through the delegate, passing the caller's handle unchanged.
    return delegateFactory.get(savedStateHandle);
  }

  public static Provider<DeleteAdViewModel.Factory> create(DeleteAdViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new DeleteAdViewModel_Factory_Impl(delegateFactory));
  }
}
