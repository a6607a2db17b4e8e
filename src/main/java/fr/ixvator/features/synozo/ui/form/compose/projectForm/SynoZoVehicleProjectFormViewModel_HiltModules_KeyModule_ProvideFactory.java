/*
 * Exposes the key-set marker for SynoZoVehicleProjectFormViewModel as a Dagger factory of Boolean.
 * get() boxes whatever provide() returns. provide() delegates to KeyModule.provide(), so the
 * result is always true. The factory has no fields, so create() returns one shared instance
 * instead of building a new one each time.
 */
package fr.ixvator.features.synozo.ui.form.compose.projectForm;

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
public final class SynoZoVehicleProjectFormViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SynoZoVehicleProjectFormViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  // Kept static so callers can read the marker without a factory instance.
  public static boolean provide() {
    return SynoZoVehicleProjectFormViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final SynoZoVehicleProjectFormViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SynoZoVehicleProjectFormViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
