/*
 * Provides ConfirmVehicleUnavailabilityNavigatorImpl to Dagger with no dependencies. get and
 * newInstance both construct a fresh navigator, while create returns one process-wide factory
 * instance.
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
public final class ConfirmVehicleUnavailabilityNavigatorImpl_Factory implements Factory<ConfirmVehicleUnavailabilityNavigatorImpl> {
  @Override
  public ConfirmVehicleUnavailabilityNavigatorImpl get() {
    // Routes through newInstance so that Dagger and direct callers construct the navigator the
    // same way.
    return newInstance();
  }

  public static ConfirmVehicleUnavailabilityNavigatorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ConfirmVehicleUnavailabilityNavigatorImpl newInstance() {
    return new ConfirmVehicleUnavailabilityNavigatorImpl();
  }

  // The holder class is loaded only when create first runs, and the JVM guarantees INSTANCE is
  // created exactly once.
  public static final class InstanceHolder {
    public static final ConfirmVehicleUnavailabilityNavigatorImpl_Factory INSTANCE = new ConfirmVehicleUnavailabilityNavigatorImpl_Factory();
  }
}
