/*
 * Adapts the pseudo-selection factory to the view model's Factory interface by forwarding each
 * create call to the delegate's get.
 */
package fr.ixvator.features.dallatra.viewmodels;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class DallaTraSplitProcessPseudoSelectionViewModel_Factory_Impl implements DallaTraSplitProcessPseudoSelectionViewModel.Factory {
  private final DallaTraSplitProcessPseudoSelectionViewModel_Factory delegateFactory;

  DallaTraSplitProcessPseudoSelectionViewModel_Factory_Impl(
      DallaTraSplitProcessPseudoSelectionViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DallaTraSplitProcessPseudoSelectionViewModel create(SavedStateHandle handle) {
    // The handle passes through untouched, and each call yields a separate view model.
    return delegateFactory.get(handle);
  }

  public static Provider<DallaTraSplitProcessPseudoSelectionViewModel.Factory> create(
      DallaTraSplitProcessPseudoSelectionViewModel_Factory delegateFactory) {
    // The same Impl object is returned by every get on this Provider, since InstanceFactory holds
    // a single instance.
    return InstanceFactory.create(new DallaTraSplitProcessPseudoSelectionViewModel_Factory_Impl(delegateFactory));
  }
}
