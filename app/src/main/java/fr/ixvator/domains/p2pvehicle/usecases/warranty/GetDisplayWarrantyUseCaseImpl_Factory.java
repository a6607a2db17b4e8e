/*
 * Supplies GetDisplayWarrantyUseCaseImpl instances to Dagger, each built around a
 * VehiclePricingRepository drawn from a provider at request time.
 */
package fr.ixvator.domains.p2pvehicle.usecases.warranty;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.p2pvehicle.repository.VehiclePricingRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetDisplayWarrantyUseCaseImpl_Factory implements Factory<GetDisplayWarrantyUseCaseImpl> {
  public final Provider<VehiclePricingRepository> vehiclePricingRepositoryProvider;

  public GetDisplayWarrantyUseCaseImpl_Factory(
      Provider<VehiclePricingRepository> vehiclePricingRepositoryProvider) {
    this.vehiclePricingRepositoryProvider = vehiclePricingRepositoryProvider;
  }

  @Override
  public GetDisplayWarrantyUseCaseImpl get() {
    // The provider is read only here, so nothing is fetched when create builds the factory, and
    // each call yields a fresh use case.
    return newInstance(vehiclePricingRepositoryProvider.get());
  }

  public static GetDisplayWarrantyUseCaseImpl_Factory create(
      Provider<VehiclePricingRepository> vehiclePricingRepositoryProvider) {
    return new GetDisplayWarrantyUseCaseImpl_Factory(vehiclePricingRepositoryProvider);
  }

  public static GetDisplayWarrantyUseCaseImpl newInstance(
      VehiclePricingRepository vehiclePricingRepository) {
    // Builds the use case straight from a repository object and skips the provider. get goes
    // through this same method, so both paths construct the object the same way.
    return new GetDisplayWarrantyUseCaseImpl(vehiclePricingRepository);
  }
}
