/*
 * Supplies GetDisplayWarrantyUseCase instances to Dagger: create() stores a
 * VehiclePricingRepository provider, and each get() resolves that provider and passes the result
 * to newInstance, which calls the constructor.
 */
package fr.ixvator.domains.p2pvehicle.usecases.warranty;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.p2pvehicle.repository.VehiclePricingRepository;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GetDisplayWarrantyUseCase_Factory implements Factory<GetDisplayWarrantyUseCase> {
  public final Provider<VehiclePricingRepository> vehiclePricingRepositoryProvider;

  public GetDisplayWarrantyUseCase_Factory(
      Provider<VehiclePricingRepository> vehiclePricingRepositoryProvider) {
    this.vehiclePricingRepositoryProvider = vehiclePricingRepositoryProvider;
  }

  /**
   * No caching happens here, so two calls produce two distinct use case objects, even when they
   * share one repository.
   */
  @Override
  public GetDisplayWarrantyUseCase get() {
    return newInstance(vehiclePricingRepositoryProvider.get());
  }

  public static GetDisplayWarrantyUseCase_Factory create(
      Provider<VehiclePricingRepository> vehiclePricingRepositoryProvider) {
    return new GetDisplayWarrantyUseCase_Factory(vehiclePricingRepositoryProvider);
  }

  /**
   * Direct construction path for callers that already hold the repository.
   */
  public static GetDisplayWarrantyUseCase newInstance(
      VehiclePricingRepository vehiclePricingRepository) {
    return new GetDisplayWarrantyUseCase(vehiclePricingRepository);
  }
}
