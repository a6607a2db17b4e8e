/*
 * Creates DallaTraSplitProcessPasswordSelectionViewModel from a SavedStateHandle alone, so the
 * factory has no providers and keeps no state between calls.
 */
package fr.ixvator.features.dallatra.viewmodels;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class DallaTraSplitProcessPasswordSelectionViewModel_Factory {
  public DallaTraSplitProcessPasswordSelectionViewModel_Factory() {
  }

  public DallaTraSplitProcessPasswordSelectionViewModel get(SavedStateHandle handle) {
    // Routes through newInstance, so the instance path and the static path construct the view
    // model identically.
    return newInstance(handle);
  }

  public static DallaTraSplitProcessPasswordSelectionViewModel_Factory create() {
    return new DallaTraSplitProcessPasswordSelectionViewModel_Factory();
  }

  public static DallaTraSplitProcessPasswordSelectionViewModel newInstance(
      SavedStateHandle handle) {
    return new DallaTraSplitProcessPasswordSelectionViewModel(handle);
  }
}
