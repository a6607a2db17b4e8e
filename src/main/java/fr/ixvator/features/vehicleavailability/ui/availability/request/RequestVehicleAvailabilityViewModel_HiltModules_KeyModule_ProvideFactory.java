/*
 * Dagger Factory of String that supplies RequestVehicleAvailabilityViewModel's key for the key
 * set, taken from KeyModule.provide.
 */
package fr.ixvator.features.vehicleavailability.ui.availability.request;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class RequestVehicleAvailabilityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RequestVehicleAvailabilityViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns one shared factory, created when InstanceHolder is first loaded; every create call
    // returns that same object.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, so a null key never
    // enters the set.
    return Preconditions.checkNotNullFromProvides(RequestVehicleAvailabilityViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final RequestVehicleAvailabilityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RequestVehicleAvailabilityViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
