/*
 * Provides VehicleAvailabilityBuyerNavigatorImpl to Dagger. The factory carries no fields because
 * the navigator takes no arguments. get builds a new navigator through newInstance, and create
 * returns the one shared factory.
 */
package fr.ixvator.features.vehicleavailability.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VehicleAvailabilityBuyerNavigatorImpl_Factory implements Factory<VehicleAvailabilityBuyerNavigatorImpl> {
  @Override
  public VehicleAvailabilityBuyerNavigatorImpl get() {
    // No caching: repeated calls return different navigator objects.
    return newInstance();
  }

  public static VehicleAvailabilityBuyerNavigatorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VehicleAvailabilityBuyerNavigatorImpl newInstance() {
    return new VehicleAvailabilityBuyerNavigatorImpl();
  }

  // Holder class deferring creation of the shared factory until create first runs, and creating it
  // only once.
  public static final class InstanceHolder {
    public static final VehicleAvailabilityBuyerNavigatorImpl_Factory INSTANCE = new VehicleAvailabilityBuyerNavigatorImpl_Factory();
  }
}
