/*
 * Supplies the boolean from KeyModule.provide() to Dagger as a binding qualified as a
 * HiltViewModelMap key-set entry. get() boxes the result of provide(), which calls the module
 * method directly. create() returns the single instance held in InstanceHolder on every call.
 */
package fr.ixvator.features.dashboardads.online.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DashboardOnlineAdsListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DashboardOnlineAdsListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DashboardOnlineAdsListViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final DashboardOnlineAdsListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DashboardOnlineAdsListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
