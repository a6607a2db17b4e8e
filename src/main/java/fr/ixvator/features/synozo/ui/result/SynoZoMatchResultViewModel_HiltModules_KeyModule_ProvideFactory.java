/*
 * Factory for the Boolean key-set entry of SynoZoMatchResultViewModel. get and provide both
 * forward to KeyModule.provide, which returns true, and create returns one shared instance from
 * InstanceHolder.
 */
package fr.ixvator.features.synozo.ui.result;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SynoZoMatchResultViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SynoZoMatchResultViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SynoZoMatchResultViewModel_HiltModules.KeyModule.provide();
  }

  // The JVM creates INSTANCE only when this nested class is first used, which happens the first
  // time create runs.
  public static final class InstanceHolder {
    public static final SynoZoMatchResultViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SynoZoMatchResultViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
