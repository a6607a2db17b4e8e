/*
 * Adapts CyreNexViewModel_Factory to the CyreNexViewModel.Factory interface.
 * create(SavedStateHandle) hands the handle to the delegate's get to build the view model. The
 * static create wraps a single adapter in a Provider that always returns that same adapter.
 */
package fr.ixvator.features.cyrenex.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class CyreNexViewModel_Factory_Impl implements CyreNexViewModel.Factory {
  private final CyreNexViewModel_Factory delegateFactory;

  CyreNexViewModel_Factory_Impl(
      CyreNexViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CyreNexViewModel create(SavedStateHandle handle) {
    return delegateFactory.get(handle);
  }

  public static Provider<CyreNexViewModel.Factory> create(
      CyreNexViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new CyreNexViewModel_Factory_Impl(delegateFactory));
  }
}
