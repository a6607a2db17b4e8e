/*
 * Exposes KeyModule.provide to Dagger as a Factory of Boolean. Both get and the static provide
 * forward to that method, so every call yields true. create always returns the one shared instance
 * held in InstanceHolder.
 */
package fr.ixvator.features.adview.container.single;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class SingleAdViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SingleAdViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SingleAdViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is built when this holder class is first initialized, which happens on the first
   * create() call.
   */
  public static final class InstanceHolder {
    public static final SingleAdViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SingleAdViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
