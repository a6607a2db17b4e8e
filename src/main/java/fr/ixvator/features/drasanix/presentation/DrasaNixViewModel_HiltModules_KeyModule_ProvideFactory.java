/*
 * Exposes KeyModule.provide as a Dagger factory of Boolean. create returns one shared instance
 * kept in InstanceHolder, which the JVM initialises on first access.
 */
package fr.ixvator.features.drasanix.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DrasaNixViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DrasaNixViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory holds no state, so every caller can reuse this one instance.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DrasaNixViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Created once, when InstanceHolder is first loaded.
     */
    public static final DrasaNixViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DrasaNixViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
