/*
 * Supplies the boolean for KeyModule's key-set entry: get boxes the result of the static provide,
 * which just calls KeyModule.provide, and create returns a single shared instance because the
 * factory holds no state.
 */
package fr.ixvator.features.dorranix.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class DorraNixViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DorraNixViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DorraNixViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Keeping the instance in a nested class delays building it until INSTANCE is first read, for
     * example by create.
     */
    public static final DorraNixViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DorraNixViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
