/*
 * Adapts the feature's own VehicleHistoryReportTracker.Factory interface to a
 * VehicleHistoryReportTracker_Factory by forwarding create to its get. The two static methods wrap
 * one new adapter in an InstanceFactory, so the returned provider hands out that same adapter each
 * time. They differ only in the provider type they declare.
 */
package fr.ixvator.features.vehiclehistoryreport.tracking;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class VehicleHistoryReportTracker_Factory_Impl implements VehicleHistoryReportTracker.Factory {
  public final VehicleHistoryReportTracker_Factory delegateFactory;

  public VehicleHistoryReportTracker_Factory_Impl(VehicleHistoryReportTracker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public VehicleHistoryReportTracker create(TrackingData trackingData) {
    return delegateFactory.get(trackingData);
  }

  public static Provider<VehicleHistoryReportTracker.Factory> create(
      VehicleHistoryReportTracker_Factory delegateFactory) {
    return InstanceFactory.create(new VehicleHistoryReportTracker_Factory_Impl(delegateFactory));
  }

  /**
   * Same result as create above, typed as Dagger's internal Provider instead of
   * javax.inject.Provider.
   */
  public static dagger.internal.Provider<VehicleHistoryReportTracker.Factory> createFactoryProvider(
      VehicleHistoryReportTracker_Factory delegateFactory) {
    return InstanceFactory.create(new VehicleHistoryReportTracker_Factory_Impl(delegateFactory));
  }
}
