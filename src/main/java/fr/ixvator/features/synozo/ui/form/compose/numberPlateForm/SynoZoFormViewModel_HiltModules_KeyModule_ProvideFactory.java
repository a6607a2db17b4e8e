/*
 * Supplies the boolean key-set entry for SynoZoFormViewModel as a Dagger factory. get() boxes the
 * result of provide(), which forwards to KeyModule.provide() and so always yields true. create()
 * returns the one shared instance, because the factory holds no state.
 */
package fr.ixvator.features.synozo.ui.form.compose.numberPlateForm;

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
public final class SynoZoFormViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SynoZoFormViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SynoZoFormViewModel_HiltModules.KeyModule.provide();
  }

  // Under Java class initialisation rules, INSTANCE is built the first time create() reads it.
  public static final class InstanceHolder {
    public static final SynoZoFormViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SynoZoFormViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
