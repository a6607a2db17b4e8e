/*
 * Exposes KeyModule.provide as a Factory<Boolean> for the HiltViewModelMap.KeySet entry of
 * TrustDeviceViewModel. The factory holds no state, so create hands every caller one shared
 * instance.
 */
package fr.ixvator.features.login.trustdevice;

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
    "cast"
})
public final class TrustDeviceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TrustDeviceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TrustDeviceViewModel_HiltModules.KeyModule.provide();
  }

  // The JVM initializes the holder class on first access, so the single instance is built once and
  // lazily, even when create is called concurrently.
  public static final class InstanceHolder {
    public static final TrustDeviceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TrustDeviceViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
