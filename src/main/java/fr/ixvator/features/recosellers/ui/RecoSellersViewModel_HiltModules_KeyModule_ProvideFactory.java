/*
 * Dagger factory for the constant registered by KeyModule. get() and provide() both delegate to
 * KeyModule.provide(), so the value returned is always true.
 */
package fr.ixvator.features.recosellers.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class RecoSellersViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RecoSellersViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns one shared instance, created when InstanceHolder is first accessed. Sharing works
    // because the factory holds no state.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RecoSellersViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final RecoSellersViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RecoSellersViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
