/*
 * Builds ConfirmVehicleAvailabilityNavigatorImpl objects for Dagger. Its constructor takes no
 * arguments, so this factory has no fields, and every caller of create shares the single instance
 * kept in InstanceHolder.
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
public final class ConfirmVehicleAvailabilityNavigatorImpl_Factory implements Factory<ConfirmVehicleAvailabilityNavigatorImpl> {
  @Override
  public ConfirmVehicleAvailabilityNavigatorImpl get() {
    // Unscoped at this level: each call yields a distinct navigator rather than a cached one.
    return newInstance();
  }

  public static ConfirmVehicleAvailabilityNavigatorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ConfirmVehicleAvailabilityNavigatorImpl newInstance() {
    return new ConfirmVehicleAvailabilityNavigatorImpl();
  }

  // Initialized lazily the first time create reads INSTANCE, and never replaced afterwards.
  public static final class InstanceHolder {
    public static final ConfirmVehicleAvailabilityNavigatorImpl_Factory INSTANCE = new ConfirmVehicleAvailabilityNavigatorImpl_Factory();
  }
}
