/*
 * Dagger factory for KeyModule.provide(): get() and the static provide() both forward to it.
 * Either way it yields the true value that puts the ViewModel's class key in the KeySet map.
 */
package fr.ixvator.features.realestatelandlorddashboard.ui.error;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SeltaVikDashboardMissingAdViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();}

  public static SeltaVikDashboardMissingAdViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;}

  public static boolean provide() {
    return SeltaVikDashboardMissingAdViewModel_HiltModules.KeyModule.provide();}

  /**
   * The factory has no fields, so create() can return this one object to every caller.
   */
  public static final class InstanceHolder {
    public static final SeltaVikDashboardMissingAdViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SeltaVikDashboardMissingAdViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
