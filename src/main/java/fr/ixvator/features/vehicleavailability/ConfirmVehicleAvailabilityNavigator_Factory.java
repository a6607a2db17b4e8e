/*
 * Provides ConfirmVehicleAvailabilityNavigator objects to Dagger. create() returns a single
 * factory kept in InstanceHolder, and get() on it returns a new navigator on each call via
 * newInstance(), since the navigator's constructor takes no arguments.
 */
package fr.ixvator.features.vehicleavailability;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConfirmVehicleAvailabilityNavigator_Factory implements Factory<ConfirmVehicleAvailabilityNavigator> {
  @Override
  public ConfirmVehicleAvailabilityNavigator get() {
    return newInstance();
  }

  public static ConfirmVehicleAvailabilityNavigator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ConfirmVehicleAvailabilityNavigator newInstance() {
    return new ConfirmVehicleAvailabilityNavigator();
  }

  /**
   * Loaded only when create() first runs, so the shared factory is made once and only on demand.
   */
  private static final class InstanceHolder {
    private static final ConfirmVehicleAvailabilityNavigator_Factory INSTANCE = new ConfirmVehicleAvailabilityNavigator_Factory();
  }
}
