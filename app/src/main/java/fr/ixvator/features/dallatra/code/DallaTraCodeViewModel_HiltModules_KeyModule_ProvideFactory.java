/*
 * Supplies the key-set flag for DallaTraCodeViewModel as a Dagger Factory. get() and the static
 * provide() both delegate to KeyModule.provide(), which always returns true.
 */
package fr.ixvator.features.dallatra.code;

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
public final class DallaTraCodeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DallaTraCodeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory has no state, so one shared instance serves every caller. It is created lazily
    // the first time InstanceHolder is loaded.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DallaTraCodeViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final DallaTraCodeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DallaTraCodeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
