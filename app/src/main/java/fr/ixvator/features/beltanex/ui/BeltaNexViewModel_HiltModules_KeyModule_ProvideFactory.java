/*
 * Dagger factory for KeyModule.provide, exposing the key-set entry of BeltaNexViewModel as a
 * Boolean. It holds no state, so create always returns the one shared instance, and both get() and
 * the static provide defer to KeyModule.provide.
 */
package fr.ixvator.features.beltanex.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class BeltaNexViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BeltaNexViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BeltaNexViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Java initializes a nested holder class only when it is first used, so INSTANCE is created on
   * the first call to create.
   */
  public static final class InstanceHolder {
    public static final BeltaNexViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BeltaNexViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
