/*
 * Supplies the key-set marker for SynoZoNoResultViewModel as a Dagger factory of Boolean. get()
 * boxes the value from provide(), which delegates to KeyModule.provide() and so always yields
 * true. create() hands back a single shared instance, because the factory keeps no state.
 */
package fr.ixvator.features.synozo.ui.noresult;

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
public final class SynoZoNoResultViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SynoZoNoResultViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SynoZoNoResultViewModel_HiltModules.KeyModule.provide();
  }

  // Under Java class initialisation rules, INSTANCE is created when create() first reads it.
  public static final class InstanceHolder {
    public static final SynoZoNoResultViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SynoZoNoResultViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
