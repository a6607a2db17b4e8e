/*
 * Exposes KeyModule.provide as an injectable Boolean under the HiltViewModelMap.KeySet qualifier.
 * get boxes the primitive result of provide. create returns one shared factory held in
 * InstanceHolder, since the factory has no state.
 */
package fr.ixvator.features.accountconnecteddevices;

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
    "KotlinInternalInJava"
})
public final class ConnectedDevicesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ConnectedDevicesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  // Calls the module's static method directly, so no module instance is needed and the result is
  // always true.
  public static boolean provide() {
    return ConnectedDevicesViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final ConnectedDevicesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ConnectedDevicesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
