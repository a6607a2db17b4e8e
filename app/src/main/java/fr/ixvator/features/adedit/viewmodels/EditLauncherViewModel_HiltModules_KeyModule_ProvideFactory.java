/*
 * Exposes KeyModule's constant key-set entry as a Dagger factory. create returns the single shared
 * instance held by InstanceHolder. Both get and provide end in KeyModule.provide, which returns
 * true; get boxes that value.
 */
package fr.ixvator.features.adedit.viewmodels;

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
public final class EditLauncherViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static EditLauncherViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EditLauncherViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * The nested holder class is initialised only when create first reads it, which gives one
     * lazily built, stateless instance.
     */
    public static final EditLauncherViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EditLauncherViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
