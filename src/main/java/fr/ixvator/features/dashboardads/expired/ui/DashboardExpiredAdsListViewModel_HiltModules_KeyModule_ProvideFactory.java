/*
 * Exposes KeyModule.provide as a Factory of Boolean, so the key-set entry for the expired ads list
 * view model can be supplied on demand. It holds no state, so one shared instance serves every
 * caller.
 */
package fr.ixvator.features.dashboardads.expired.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DashboardExpiredAdsListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  // Returns the single shared instance instead of allocating a new factory; this works because get
  // has no per-instance data and always delegates to the static provide.
  public static DashboardExpiredAdsListViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DashboardExpiredAdsListViewModel_HiltModules.KeyModule.provide();
  }

  // Holder class whose static field is created on first access of InstanceHolder, with JVM class
  // initialisation making that creation thread-safe.
  public static final class InstanceHolder {
    public static final DashboardExpiredAdsListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DashboardExpiredAdsListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
