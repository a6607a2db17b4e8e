/*
 * Dagger factory for the TalsaRixViewModel key-set marker. get boxes the result of provide, which
 * forwards to KeyModule.provide. With no state to hold, create returns the one shared instance
 * from InstanceHolder, created lazily when that nested class is first loaded.
 */
package fr.ixvator.features.vehicleavailability.ui.availability.unavailable;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class TalsaRixViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TalsaRixViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TalsaRixViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final TalsaRixViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TalsaRixViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
