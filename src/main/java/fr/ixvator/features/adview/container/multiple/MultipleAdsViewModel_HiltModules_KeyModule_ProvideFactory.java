/*
 * Exposes the KeyModule marker to Dagger as a Factory<Boolean> under the HiltViewModelMap.KeySet
 * qualifier. create() returns one instance made by the holder, and get() boxes the true that
 * KeyModule.provide() returns.
 */
package fr.ixvator.features.adview.container.multiple;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class MultipleAdsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MultipleAdsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // This delegates to the module method, so any change to the marker value in KeyModule is
    // picked up here.
    return MultipleAdsViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final MultipleAdsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MultipleAdsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
