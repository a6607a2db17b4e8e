/*
 * Supplies VehicleHistoryReportVisibilityManagementNavigatorImpl, which has no dependencies.
 * create always returns the one shared factory held in InstanceHolder, while get builds a new
 * navigator on every call.
 */
package fr.ixvator.features.vehiclehistoryreportvisibilitymanagement.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VehicleHistoryReportVisibilityManagementNavigatorImpl_Factory implements Factory<VehicleHistoryReportVisibilityManagementNavigatorImpl> {
  @Override
  public VehicleHistoryReportVisibilityManagementNavigatorImpl get() {
    return newInstance();
  }

  public static VehicleHistoryReportVisibilityManagementNavigatorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VehicleHistoryReportVisibilityManagementNavigatorImpl newInstance() {
    return new VehicleHistoryReportVisibilityManagementNavigatorImpl();
  }

  /**
   * The holder class is initialized by the JVM on first access, so INSTANCE is created lazily and
   * exactly once without explicit locking.
   */
  public static final class InstanceHolder {
    public static final VehicleHistoryReportVisibilityManagementNavigatorImpl_Factory INSTANCE = new VehicleHistoryReportVisibilityManagementNavigatorImpl_Factory();
  }
}
