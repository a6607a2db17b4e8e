/*
 * Exposes KeyModule.provide() as a Dagger Factory of Boolean under the HiltViewModelMap.KeySet
 * qualifier; get() and the static provide() both delegate to the module method.
 */
package fr.ixvator.features.dashboardads.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class DashboardAdsTabsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DashboardAdsTabsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DashboardAdsTabsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holds the single shared factory; the factory keeps no state, so create() returns this one
   * instance every time instead of allocating.
   */
  public static final class InstanceHolder {
    public static final DashboardAdsTabsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DashboardAdsTabsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
