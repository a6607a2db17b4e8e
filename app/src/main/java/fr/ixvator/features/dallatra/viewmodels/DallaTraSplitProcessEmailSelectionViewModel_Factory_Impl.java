/*
 * Adapts the email-selection factory to the view model's own Factory interface, so code that holds
 * only that interface gets view models built by the delegate.
 */
package fr.ixvator.features.dallatra.viewmodels;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class DallaTraSplitProcessEmailSelectionViewModel_Factory_Impl implements DallaTraSplitProcessEmailSelectionViewModel.Factory {
  private final DallaTraSplitProcessEmailSelectionViewModel_Factory delegateFactory;

  DallaTraSplitProcessEmailSelectionViewModel_Factory_Impl(
      DallaTraSplitProcessEmailSelectionViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DallaTraSplitProcessEmailSelectionViewModel create(SavedStateHandle handle) {
    // Each call builds a new view model and passes the handle to the delegate unchanged.
    return delegateFactory.get(handle);
  }

  public static Provider<DallaTraSplitProcessEmailSelectionViewModel.Factory> create(
      DallaTraSplitProcessEmailSelectionViewModel_Factory delegateFactory) {
    // InstanceFactory wraps this one Impl object, so every get on the returned Provider hands back
    // that same adapter.
    return InstanceFactory.create(new DallaTraSplitProcessEmailSelectionViewModel_Factory_Impl(delegateFactory));
  }
}
