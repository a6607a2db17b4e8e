/*
 * Exposes KeyModule's provide method as a Boolean factory. The factory keeps no state, so one
 * instance held in InstanceHolder serves every caller. get and provide both delegate to the module
 * method, which returns true.
 */
package fr.ixvator.features.realestatelandlorddashboard.ui.withoutprofile;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SeltaVikDashboardRenvaLinViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SeltaVikDashboardRenvaLinViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SeltaVikDashboardRenvaLinViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * The JVM builds this instance when InstanceHolder is first accessed, which happens on the
     * first create call.
     */
    public static final SeltaVikDashboardRenvaLinViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SeltaVikDashboardRenvaLinViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
