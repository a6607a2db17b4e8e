/*
 * Exposes the key-set flag for DralaTraDeletionViewModel as a Factory<Boolean>. get() delegates to
 * the static provide(), which calls KeyModule.provide() and therefore always returns true.
 * create() returns one stateless instance kept in a holder class.
 */
package fr.ixvator.features.dralatra.ui.profile.deletion;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class DralaTraDeletionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DralaTraDeletionViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    // Since the factory has no fields, a single shared instance is returned rather than a fresh
    // object per call.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DralaTraDeletionViewModel_HiltModules.KeyModule.provide();
  }

  // Nesting INSTANCE in a holder class means it is built lazily, once, the first time create()
  // reads it.
  public static final class InstanceHolder {
    public static final DralaTraDeletionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DralaTraDeletionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
