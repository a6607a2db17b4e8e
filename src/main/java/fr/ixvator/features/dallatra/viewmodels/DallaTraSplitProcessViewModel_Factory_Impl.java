/*
 * Adapts DallaTraSplitProcessViewModel_Factory to the view model's Factory interface, so code that
 * has only a SavedStateHandle can obtain a view model. The static create wraps a single adapter in
 * an InstanceFactory, whose provider returns that same adapter on every request.
 */
package fr.ixvator.features.dallatra.viewmodels;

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
public final class DallaTraSplitProcessViewModel_Factory_Impl implements DallaTraSplitProcessViewModel.Factory {
  // All creation is forwarded to this delegate. The adapter holds no other state.
  private final DallaTraSplitProcessViewModel_Factory delegateFactory;

  DallaTraSplitProcessViewModel_Factory_Impl(
      DallaTraSplitProcessViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DallaTraSplitProcessViewModel create(SavedStateHandle handle) {
    // The handle is passed on unchanged; any other dependencies come from the delegate's own
    // providers.
    return delegateFactory.get(handle);
  }

  public static Provider<DallaTraSplitProcessViewModel.Factory> create(
      DallaTraSplitProcessViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new DallaTraSplitProcessViewModel_Factory_Impl(delegateFactory));
  }
}
