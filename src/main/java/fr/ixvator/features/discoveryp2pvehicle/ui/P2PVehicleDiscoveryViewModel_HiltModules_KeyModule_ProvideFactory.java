/*
 * Exposes KeyModule.provide as a Factory of Boolean, qualified with the HiltViewModelMap.KeySet
 * marker. The factory holds no state, so create returns one shared instance from a holder class.
 * get boxes the primitive true that provide returns.
 */
package fr.ixvator.features.discoveryp2pvehicle.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class P2PVehicleDiscoveryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static P2PVehicleDiscoveryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // Reads the value from the module method, so any change made there also applies here.
    return P2PVehicleDiscoveryViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final P2PVehicleDiscoveryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new P2PVehicleDiscoveryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
