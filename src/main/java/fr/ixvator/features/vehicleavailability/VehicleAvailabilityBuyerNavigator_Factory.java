/*
 * Supplies VehicleAvailabilityBuyerNavigator to Dagger; create() returns one shared factory from
 * InstanceHolder, and get() builds a navigator through the argument-free newInstance().
 */
package fr.ixvator.features.vehicleavailability;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VehicleAvailabilityBuyerNavigator_Factory implements Factory<VehicleAvailabilityBuyerNavigator> {
  @Override
  public VehicleAvailabilityBuyerNavigator get() {
    // Constructs a new navigator on each call and keeps no reference to it, so any reuse comes
    // from the caller.
    return newInstance();
  }

  public static VehicleAvailabilityBuyerNavigator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VehicleAvailabilityBuyerNavigator newInstance() {
    return new VehicleAvailabilityBuyerNavigator();
  }

  private static final class InstanceHolder {
    private static final VehicleAvailabilityBuyerNavigator_Factory INSTANCE = new VehicleAvailabilityBuyerNavigator_Factory();
  }
}
