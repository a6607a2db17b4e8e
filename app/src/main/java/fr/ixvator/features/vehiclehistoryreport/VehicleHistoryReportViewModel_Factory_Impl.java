/*
 * Adapts the VehicleHistoryReportViewModel.Factory interface onto
 * VehicleHistoryReportViewModel_Factory, forwarding each create(handle) call to the delegate's
 * get.
 */
package fr.ixvator.features.vehiclehistoryreport;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class VehicleHistoryReportViewModel_Factory_Impl implements VehicleHistoryReportViewModel.Factory {
  public final VehicleHistoryReportViewModel_Factory delegateFactory;

  public VehicleHistoryReportViewModel_Factory_Impl(
      VehicleHistoryReportViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public VehicleHistoryReportViewModel create(SavedStateHandle handle) {
    return delegateFactory.get(handle);
  }

  /**
   * InstanceFactory yields a provider that returns this one wrapper instance on every get, so all
   * callers share a single factory object.
   */
  public static Provider<VehicleHistoryReportViewModel.Factory> create(
      VehicleHistoryReportViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new VehicleHistoryReportViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Builds the same wrapper as create, but typed as Dagger's own Provider rather than
   * javax.inject.Provider.
   */
  public static dagger.internal.Provider<VehicleHistoryReportViewModel.Factory> createFactoryProvider(
      VehicleHistoryReportViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new VehicleHistoryReportViewModel_Factory_Impl(delegateFactory));
  }
}
