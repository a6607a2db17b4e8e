/*
 * Hands Dagger ConfirmVehicleUnavailabilityNavigator objects: create() returns one lazily created
 * factory, and each get() on it constructs a navigator through the argument-free newInstance().
 */
package fr.ixvator.features.vehicleavailability;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConfirmVehicleUnavailabilityNavigator_Factory implements Factory<ConfirmVehicleUnavailabilityNavigator> {
  /**
   * Nothing is scoped here, so two get() calls return two distinct navigators.
   */
  @Override
  public ConfirmVehicleUnavailabilityNavigator get() {
    return newInstance();
  }

  public static ConfirmVehicleUnavailabilityNavigator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ConfirmVehicleUnavailabilityNavigator newInstance() {
    return new ConfirmVehicleUnavailabilityNavigator();
  }

  private static final class InstanceHolder {
    private static final ConfirmVehicleUnavailabilityNavigator_Factory INSTANCE = new ConfirmVehicleUnavailabilityNavigator_Factory();
  }
}
