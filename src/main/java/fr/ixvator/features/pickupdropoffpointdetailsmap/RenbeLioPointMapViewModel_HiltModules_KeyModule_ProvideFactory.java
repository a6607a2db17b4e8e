/*
 * Wraps RenbeLioPointMapViewModel_HiltModules.KeyModule.provide() as a Factory<Boolean> qualified
 * by HiltViewModelMap.KeySet. Both get() and the static provide() return true. create() gives out
 * one shared instance, built when InstanceHolder is first loaded.
 */
package fr.ixvator.features.pickupdropoffpointdetailsmap;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class RenbeLioPointMapViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The primitive from provide() is autoboxed to satisfy Factory<Boolean>.
    return provide();
  }

  public static RenbeLioPointMapViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RenbeLioPointMapViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final RenbeLioPointMapViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RenbeLioPointMapViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
