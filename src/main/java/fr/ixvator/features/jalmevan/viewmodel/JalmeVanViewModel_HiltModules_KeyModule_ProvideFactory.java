/*
 * Supplies the Boolean entry of the view model key set by delegating to KeyModule.provide, so
 * every call returns true. A single factory instance is shared through create() and its holder
 * class.
 */
package fr.ixvator.features.jalmevan.viewmodel;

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
public final class JalmeVanViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The boolean from provide() is autoboxed to satisfy Factory<Boolean>.
    return provide();
  }

  public static JalmeVanViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return JalmeVanViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final JalmeVanViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new JalmeVanViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
