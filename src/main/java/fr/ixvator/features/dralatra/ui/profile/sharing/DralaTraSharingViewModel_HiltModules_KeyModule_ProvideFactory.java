/*
 * Exposes the key-set flag for DralaTraSharingViewModel as a Factory<Boolean>. get() goes through
 * the static provide(), which calls KeyModule.provide() and so always returns true. create()
 * returns one shared instance from a nested holder.
 */
package fr.ixvator.features.dralatra.ui.profile.sharing;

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
public final class DralaTraSharingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DralaTraSharingViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    // The factory holds no state, so the same instance is returned on every call.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DralaTraSharingViewModel_HiltModules.KeyModule.provide();
  }

  // INSTANCE lives in a holder class so it is built lazily and only once, when create() first
  // accesses it.
  public static final class InstanceHolder {
    public static final DralaTraSharingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DralaTraSharingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
