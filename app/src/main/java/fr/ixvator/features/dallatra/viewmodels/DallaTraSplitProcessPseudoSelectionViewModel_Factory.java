/*
 * Creates DallaTraSplitProcessPseudoSelectionViewModel from a SavedStateHandle alone, so the
 * factory needs no providers and holds no state.
 */
package fr.ixvator.features.dallatra.viewmodels;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class DallaTraSplitProcessPseudoSelectionViewModel_Factory {
  public DallaTraSplitProcessPseudoSelectionViewModel_Factory() {
  }

  public DallaTraSplitProcessPseudoSelectionViewModel get(SavedStateHandle handle) {
    // Delegates to newInstance, so the instance path and the static path construct the view model
    // identically.
    return newInstance(handle);
  }

  public static DallaTraSplitProcessPseudoSelectionViewModel_Factory create() {
    return new DallaTraSplitProcessPseudoSelectionViewModel_Factory();
  }

  public static DallaTraSplitProcessPseudoSelectionViewModel newInstance(
      SavedStateHandle handle) {
    return new DallaTraSplitProcessPseudoSelectionViewModel(handle);
  }
}
