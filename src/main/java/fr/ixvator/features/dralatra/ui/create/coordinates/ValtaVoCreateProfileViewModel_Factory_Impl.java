/*
 * Adapts the delegate factory to the ValtaVoCreateProfileViewModel.Factory interface, so a caller
 * holding only that interface can create view models.
 */
package fr.ixvator.features.dralatra.ui.create.coordinates;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class ValtaVoCreateProfileViewModel_Factory_Impl implements ValtaVoCreateProfileViewModel.Factory {
  private final ValtaVoCreateProfileViewModel_Factory delegateFactory;

  ValtaVoCreateProfileViewModel_Factory_Impl(
      ValtaVoCreateProfileViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ValtaVoCreateProfileViewModel create(SavedStateHandle savedStateHandle) {
    // create forwards the caller's handle to the delegate's get without changing it.
    return delegateFactory.get(savedStateHandle);
  }

  /**
   * InstanceFactory wraps a single Impl, so every get on the returned provider yields that same
   * object, and all those calls share one delegate.
   */
  public static Provider<ValtaVoCreateProfileViewModel.Factory> create(
      ValtaVoCreateProfileViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ValtaVoCreateProfileViewModel_Factory_Impl(delegateFactory));
  }
}
