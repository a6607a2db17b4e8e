/*
 * Serves the boolean entry that KeyModule contributes for VehicleP2PPageViewModel under the
 * HiltViewModelMap.KeySet qualifier. The factory holds no state, so create() returns one shared
 * instance kept in InstanceHolder. get() and provide() both delegate to KeyModule.provide(), which
 * returns true.
 */
package fr.ixvator.features.obvenex.ui.pages.vehiclep2p;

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
public final class VehicleP2PPageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static VehicleP2PPageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return VehicleP2PPageViewModel_HiltModules.KeyModule.provide();
  }

  // The nested holder class defers creating the shared factory until create() first reads
  // INSTANCE.
  public static final class InstanceHolder {
    public static final VehicleP2PPageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VehicleP2PPageViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
