/*
 * Exposes the KeyModule's constant as a Factory of Boolean: get() calls the static provide(),
 * which delegates to ZalreVikAdListingViewModel_HiltModules.KeyModule.provide(), so every call
 * yields true.
 */
package fr.ixvator.features.zalrevik.ui.listing;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ZalreVikAdListingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ZalreVikAdListingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the one shared instance, since the factory holds no state.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ZalreVikAdListingViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Initialized by the JVM on first use of INSTANCE, once even under concurrent create() calls.
   */
  public static final class InstanceHolder {
    public static final ZalreVikAdListingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ZalreVikAdListingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
