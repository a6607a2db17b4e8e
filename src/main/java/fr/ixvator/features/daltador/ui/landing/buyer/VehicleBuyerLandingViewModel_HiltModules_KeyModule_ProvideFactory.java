/*
 * Wraps KeyModule.provide as a Dagger Factory of String. A single shared instance is created
 * lazily on first use, and provide checks that the key is not null.
 */
package fr.ixvator.features.daltador.ui.landing.buyer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class VehicleBuyerLandingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Every call returns the same instance. InstanceHolder is loaded only when create first runs.
   */
  public static VehicleBuyerLandingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(VehicleBuyerLandingViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final VehicleBuyerLandingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VehicleBuyerLandingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
