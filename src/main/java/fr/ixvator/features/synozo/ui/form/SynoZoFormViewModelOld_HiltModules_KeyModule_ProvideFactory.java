/*
 * Wraps KeyModule.provide as a Factory<Boolean>. The factory has no state, so create hands out one
 * shared instance held in a nested class.
 */
package fr.ixvator.features.synozo.ui.form;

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
public final class SynoZoFormViewModelOld_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive result of provide, which is always true.
    return provide();
  }

  public static SynoZoFormViewModelOld_HiltModules_KeyModule_ProvideFactory create() {
    // The JVM initializes the holder class only on first use, so INSTANCE is created once. Every
    // call returns that same object.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // Delegates to the module, so the provided value is defined in one place.
    return SynoZoFormViewModelOld_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final SynoZoFormViewModelOld_HiltModules_KeyModule_ProvideFactory INSTANCE = new SynoZoFormViewModelOld_HiltModules_KeyModule_ProvideFactory();
  }
}
