/*
 * Exposes KeyModule's key-set entry as a Dagger Factory<Boolean>. get() and the static provide()
 * both delegate to BririVexViewModel_HiltModules.KeyModule.provide(), which returns true. The
 * factory holds no state, so create() hands out one shared instance.
 */
package fr.ixvator.features.bririvex;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class BririVexViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BririVexViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BririVexViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final BririVexViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BririVexViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
