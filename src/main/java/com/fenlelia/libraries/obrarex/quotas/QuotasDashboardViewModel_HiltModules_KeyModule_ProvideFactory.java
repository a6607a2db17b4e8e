/*
 * Exposes KeyModule.provide as a factory for the Boolean entry qualified with
 * HiltViewModelMap.KeySet. It keeps one shared stateless instance in a lazily loaded holder class.
 */
package com.fenlelia.libraries.obrarex.quotas;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class QuotasDashboardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The primitive result of provide is autoboxed to Boolean to match the Factory interface.
    return provide();
  }

  public static QuotasDashboardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return QuotasDashboardViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final QuotasDashboardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new QuotasDashboardViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
