/*
 * Presents HolidaysIdentificationNumberViewModel_HiltModules.KeyModule.provide() as a
 * Factory<Boolean>. get() boxes its true result, and create() returns one shared instance.
 */
package fr.ixvator.features.obvenex.ui.pages.substep.holidays;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The KeySet qualifier routes this boolean into the key-set map rather than the ViewModel map.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HolidaysIdentificationNumberViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static HolidaysIdentificationNumberViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return HolidaysIdentificationNumberViewModel_HiltModules.KeyModule.provide();
  }

  // The nested holder delays building the single instance until create() first touches it. Class
  // initialization runs once per class loader.
  public static final class InstanceHolder {
    public static final HolidaysIdentificationNumberViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HolidaysIdentificationNumberViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
