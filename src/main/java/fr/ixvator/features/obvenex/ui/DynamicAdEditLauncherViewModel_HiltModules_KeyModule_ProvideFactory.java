/*
 * Supplies the KeySet entry for DynamicAdEditLauncherViewModel as a Factory<Boolean>. get and
 * provide both return the module's constant true, and create hands out one shared instance, since
 * the factory has no state.
 */
package fr.ixvator.features.obvenex.ui;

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
public final class DynamicAdEditLauncherViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DynamicAdEditLauncherViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DynamicAdEditLauncherViewModel_HiltModules.KeyModule.provide();
  }

  // Holds the shared instance so it is built only on the first create call, under the JVM's class
  // initialization rules.
  public static final class InstanceHolder {
    public static final DynamicAdEditLauncherViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DynamicAdEditLauncherViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
