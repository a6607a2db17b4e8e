/*
 * Adapts the password-selection factory to the view model's Factory interface by forwarding each
 * create call to the delegate.
 */
package fr.ixvator.features.dallatra.viewmodels;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class DallaTraSplitProcessPasswordSelectionViewModel_Factory_Impl implements DallaTraSplitProcessPasswordSelectionViewModel.Factory {
  private final DallaTraSplitProcessPasswordSelectionViewModel_Factory delegateFactory;

  DallaTraSplitProcessPasswordSelectionViewModel_Factory_Impl(
      DallaTraSplitProcessPasswordSelectionViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DallaTraSplitProcessPasswordSelectionViewModel create(SavedStateHandle handle) {
    // The handle reaches the delegate unchanged, and each call returns a new view model.
    return delegateFactory.get(handle);
  }

  public static Provider<DallaTraSplitProcessPasswordSelectionViewModel.Factory> create(
      DallaTraSplitProcessPasswordSelectionViewModel_Factory delegateFactory) {
    // The returned Provider wraps this one Impl, so every get yields the same adapter object.
    return InstanceFactory.create(new DallaTraSplitProcessPasswordSelectionViewModel_Factory_Impl(delegateFactory));
  }
}
