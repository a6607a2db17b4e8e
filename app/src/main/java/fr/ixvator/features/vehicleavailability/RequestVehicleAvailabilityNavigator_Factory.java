/*
 * Supplies RequestVehicleAvailabilityNavigator instances to Dagger: create() hands out one shared
 * factory, and each get() on it builds a fresh navigator through newInstance(), which needs no
 * dependencies.
 */
package fr.ixvator.features.vehicleavailability;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RequestVehicleAvailabilityNavigator_Factory implements Factory<RequestVehicleAvailabilityNavigator> {
  @Override
  public RequestVehicleAvailabilityNavigator get() {
    return newInstance();
  }

  public static RequestVehicleAvailabilityNavigator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RequestVehicleAvailabilityNavigator newInstance() {
    return new RequestVehicleAvailabilityNavigator();
  }

  /**
   * INSTANCE is built the first time create() touches this holder class, and the JVM runs that
   * class initialization only once even under concurrent calls.
   */
  private static final class InstanceHolder {
    private static final RequestVehicleAvailabilityNavigator_Factory INSTANCE = new RequestVehicleAvailabilityNavigator_Factory();
  }
}
