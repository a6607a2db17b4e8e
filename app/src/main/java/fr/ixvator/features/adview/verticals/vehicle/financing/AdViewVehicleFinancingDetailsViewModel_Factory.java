/*
 * Supplies AdViewVehicleFinancingDetailsViewModel instances, which take no dependencies, through
 * one shared factory object. create returns that shared factory, while get builds a new view model
 * through newInstance on every call.
 */
package fr.ixvator.features.adview.verticals.vehicle.financing;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AdViewVehicleFinancingDetailsViewModel_Factory implements Factory<AdViewVehicleFinancingDetailsViewModel> {
  @Override
  public AdViewVehicleFinancingDetailsViewModel get() {
    return newInstance();
  }

  public static AdViewVehicleFinancingDetailsViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AdViewVehicleFinancingDetailsViewModel newInstance() {
    return new AdViewVehicleFinancingDetailsViewModel();
  }

  /**
   * The holder class delays creating the shared factory until create first reads INSTANCE, and JVM
   * class initialization runs that creation exactly once, even across threads.
   */
  private static final class InstanceHolder {
    private static final AdViewVehicleFinancingDetailsViewModel_Factory INSTANCE = new AdViewVehicleFinancingDetailsViewModel_Factory();
  }
}
