/*
 * Adapts AdViewCGUViewModel_Factory to the AdViewCGUViewModel.Factory interface, so callers ask
 * for a view model with only a WarrantyType. create forwards to the delegate's get, which fills in
 * the use cases.
 */
package fr.ixvator.features.adview.verticals.vehicle.awareness.cgu;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import fr.ixvator.libraries.vehiclecore.model.WarrantyType;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AdViewCGUViewModel_Factory_Impl implements AdViewCGUViewModel.Factory {
  public final AdViewCGUViewModel_Factory delegateFactory;

  public AdViewCGUViewModel_Factory_Impl(AdViewCGUViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AdViewCGUViewModel create(WarrantyType type) {
    return delegateFactory.get(type);
  }

  // Both static methods wrap one new adapter in InstanceFactory, so the returned provider hands
  // back that same adapter on every get. They differ only in the Provider type they return.
  public static Provider<AdViewCGUViewModel.Factory> create(AdViewCGUViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new AdViewCGUViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<AdViewCGUViewModel.Factory> createFactoryProvider(
      AdViewCGUViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new AdViewCGUViewModel_Factory_Impl(delegateFactory));
  }
}
