/*
 * Exposes SearchAddressViewModel_HiltModules.KeyModule.provide() as a Factory<Boolean> qualified
 * by HiltViewModelMap.KeySet. Both get() and the static provide() yield true, and create() returns
 * a single instance held in InstanceHolder.
 */
package fr.ixvator.features.pickupdropoffpointdetailsmap;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SearchAddressViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The primitive result of provide() is autoboxed here to fit Factory<Boolean>.
    return provide();
  }

  public static SearchAddressViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SearchAddressViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final SearchAddressViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SearchAddressViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
