/*
 * Supplies the key-set entry for RalneraDashboardViewModel as a Dagger Factory of Boolean. Both
 * get() and the static provide forward to KeyModule.provide, which always returns true.
 */
package fr.ixvator.features.ralnera;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class RalneraDashboardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RalneraDashboardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory has no state, so every call returns the one shared instance. The holder class is
    // loaded, and the instance built, only on first use.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RalneraDashboardViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final RalneraDashboardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RalneraDashboardViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
