/*
 * Supplies KeyModule's constant as a boxed Boolean for the view model key set, under the
 * HiltViewModelMap.KeySet qualifier. One shared instance, created lazily by the holder class,
 * serves every caller.
 */
package fr.ixvator.features.proorderdetails.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ProOrderDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ProOrderDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // Delegates instead of returning true itself, so any change to KeyModule.provide is reflected
    // here.
    return ProOrderDetailsViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final ProOrderDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProOrderDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
