/*
 * Dagger factory for the boolean that KeyModule supplies under the HiltViewModelMap.KeySet
 * qualifier. It keeps one shared instance and forwards to KeyModule.provide().
 */
package fr.ixvator.features.vehiclewarranty.ui.landing;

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
public final class WarrantyLandingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The result is boxed to Boolean because Factory is generic. KeyModule.provide() returns true.
    return provide();
  }

  public static WarrantyLandingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // Delegates so the value stays defined in one place, KeyModule.
    return WarrantyLandingViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final WarrantyLandingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WarrantyLandingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
