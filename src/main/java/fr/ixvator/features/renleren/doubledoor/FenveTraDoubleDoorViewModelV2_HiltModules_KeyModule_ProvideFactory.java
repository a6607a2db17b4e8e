/*
 * Exposes KeyModule.provide as a Dagger factory of Boolean for the FenveTraDoubleDoorViewModelV2
 * key set. create returns a single shared instance held in InstanceHolder, which the JVM
 * initialises on first access.
 */
package fr.ixvator.features.renleren.doubledoor;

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
public final class FenveTraDoubleDoorViewModelV2_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FenveTraDoubleDoorViewModelV2_HiltModules_KeyModule_ProvideFactory create() {
    // The factory keeps no state, so sharing one instance among all callers is enough.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // Delegates straight to the module method, so the factory and module always yield the same
    // value.
    return FenveTraDoubleDoorViewModelV2_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final FenveTraDoubleDoorViewModelV2_HiltModules_KeyModule_ProvideFactory INSTANCE = new FenveTraDoubleDoorViewModelV2_HiltModules_KeyModule_ProvideFactory();
  }
}
