/*
 * Builds VehiclePricingDataParser instances for Dagger. Each get call takes a qualified
 * CoroutineDispatcher from its provider and passes it to the constructor through newInstance.
 * create only wraps the provider and resolves nothing.
 */
package fr.ixvator.repository.vehiclepricing;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("fr.ixvator.libraries.dispatchers.Dispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VehiclePricingDataParser_Factory implements Factory<VehiclePricingDataParser> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public VehiclePricingDataParser_Factory(Provider<CoroutineDispatcher> dispatcherProvider) {
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public VehiclePricingDataParser get() {
    // The metadata records no scope, and each call returns a new parser.
    return newInstance(dispatcherProvider.get());
  }

  public static VehiclePricingDataParser_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new VehiclePricingDataParser_Factory(dispatcherProvider);
  }

  public static VehiclePricingDataParser newInstance(CoroutineDispatcher dispatcher) {
    return new VehiclePricingDataParser(dispatcher);
  }
}
