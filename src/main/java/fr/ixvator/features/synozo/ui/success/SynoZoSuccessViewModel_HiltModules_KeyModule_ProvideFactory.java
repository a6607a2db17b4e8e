/*
 * Provides the key-set Boolean for SynoZoSuccessViewModel. Both get() and the static provide()
 * forward to KeyModule.provide(), and create() returns one shared factory instance.
 */
package fr.ixvator.features.synozo.ui.success;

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
public final class SynoZoSuccessViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SynoZoSuccessViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SynoZoSuccessViewModel_HiltModules.KeyModule.provide();
  }

  // The nested holder creates the shared instance only when create() first reads it. JVM class
  // initialization runs once, so every caller sees the same instance.
  public static final class InstanceHolder {
    public static final SynoZoSuccessViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SynoZoSuccessViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
