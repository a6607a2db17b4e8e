/*
 * Exposes KeyModule.provide as a Factory of Boolean, so the entry qualified by
 * HiltViewModelMap.KeySet can be requested through a provider. get and the static provide both
 * return the module's constant, and create hands out one shared instance because the factory holds
 * no state.
 */
package fr.ixvator.libraries.barcodescanner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class BarcodeScannerCameraViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BarcodeScannerCameraViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Static entry point that needs no factory instance; it only forwards to the module method.
   */
  public static boolean provide() {
    return BarcodeScannerCameraViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final BarcodeScannerCameraViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BarcodeScannerCameraViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
