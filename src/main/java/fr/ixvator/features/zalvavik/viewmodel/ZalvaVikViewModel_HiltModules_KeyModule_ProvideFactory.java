/*
 * Exposes KeyModule's key-set entry as a Dagger factory: get() boxes the boolean, provide()
 * delegates so the value stays defined only in KeyModule, and create() returns one shared
 * instance.
 */
package fr.ixvator.features.zalvavik.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ZalvaVikViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxing turns the primitive true into Boolean.TRUE on every call.
    return provide();
  }

  public static ZalvaVikViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ZalvaVikViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final ZalvaVikViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ZalvaVikViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
