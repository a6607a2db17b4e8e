/*
 * Supplies the Boolean marker that KeyModule contributes for DiscoveryListingViewModel; get boxes
 * the result of the static provide, which always returns true.
 */
package fr.ixvator.discovery.listing;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The KeySet qualifier keeps this Boolean apart from any other Boolean binding in the graph.
 */
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@ScopeMetadata
public final class DiscoveryListingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Stateless, so one shared instance from InstanceHolder is returned.
   */
  public static DiscoveryListingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DiscoveryListingViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final DiscoveryListingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DiscoveryListingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
