/*
 * Wraps the selection-details KeyModule.provide in a Factory of String qualified for the key set.
 * get and provide both lead to the same constant key, so the single instance held in
 * InstanceHolder serves every request.
 */
package fr.ixvator.features.gardalio.ui.meldevik;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MeldeVikSelectionDetailsFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MeldeVikSelectionDetailsFragmentViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    // Returns the same instance each time; the factory has no fields, so sharing it carries no
    // state between callers.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method returns null, so a null key never reaches the set.
    return Preconditions.checkNotNullFromProvides(MeldeVikSelectionDetailsFragmentViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MeldeVikSelectionDetailsFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MeldeVikSelectionDetailsFragmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
