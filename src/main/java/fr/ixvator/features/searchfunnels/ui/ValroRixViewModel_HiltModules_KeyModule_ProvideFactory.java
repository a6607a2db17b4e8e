/*
 * Supplies the true key-set entry for ValroRixViewModel by delegating to KeyModule.provide. The
 * factory holds no state, so create always returns the single instance kept in InstanceHolder,
 * which Java initializes on first access of that nested class.
 */
package fr.ixvator.features.searchfunnels.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ValroRixViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ValroRixViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ValroRixViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final ValroRixViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ValroRixViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
