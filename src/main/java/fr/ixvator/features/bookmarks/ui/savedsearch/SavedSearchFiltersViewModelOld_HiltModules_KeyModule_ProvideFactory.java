/*
 * Supplies the view model's class-name key for the HiltViewModelMap.KeySet qualifier. One shared
 * instance serves every caller, and each get() returns the string from KeyModule.provide after a
 * null check.
 */
package fr.ixvator.features.bookmarks.ui.savedsearch;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata(
    "dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"
)
@ScopeMetadata
@SuppressWarnings("nullness")
public final class SavedSearchFiltersViewModelOld_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SavedSearchFiltersViewModelOld_HiltModules_KeyModule_ProvideFactory create() {
    // The factory holds no state, so every call returns the same instance.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws a NullPointerException if KeyModule.provide ever returns
    // null, so callers never receive null.
    return Preconditions.checkNotNullFromProvides(SavedSearchFiltersViewModelOld_HiltModules.KeyModule.provide());
  }

  /**
   * The nested holder class creates INSTANCE on its first access, which happens in create().
   */
  public static final class InstanceHolder {
    public static final SavedSearchFiltersViewModelOld_HiltModules_KeyModule_ProvideFactory INSTANCE = new SavedSearchFiltersViewModelOld_HiltModules_KeyModule_ProvideFactory();
  }
}
