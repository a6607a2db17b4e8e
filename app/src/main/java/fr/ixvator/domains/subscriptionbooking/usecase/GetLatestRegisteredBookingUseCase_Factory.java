/*
 * Wraps a Provider of SubscriptionBookablePackagesRepository and produces
 * GetLatestRegisteredBookingUseCase objects from it. create() returns a factory without touching
 * the provider; each get() then fetches one repository and passes it to newInstance, which calls
 * the constructor.
 */
package fr.ixvator.domains.subscriptionbooking.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.subscriptionbooking.repository.SubscriptionBookablePackagesRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetLatestRegisteredBookingUseCase_Factory implements Factory<GetLatestRegisteredBookingUseCase> {
  // Public and final, so it is set once in the constructor and cannot be swapped after the factory
  // is built.
  public final Provider<SubscriptionBookablePackagesRepository> subscriptionBookablePackagesRepositoryProvider;

  public GetLatestRegisteredBookingUseCase_Factory(
      Provider<SubscriptionBookablePackagesRepository> subscriptionBookablePackagesRepositoryProvider) {
    this.subscriptionBookablePackagesRepositoryProvider = subscriptionBookablePackagesRepositoryProvider;
  }

  @Override
  public GetLatestRegisteredBookingUseCase get() {
    return newInstance(subscriptionBookablePackagesRepositoryProvider.get());
  }

  public static GetLatestRegisteredBookingUseCase_Factory create(
      Provider<SubscriptionBookablePackagesRepository> subscriptionBookablePackagesRepositoryProvider) {
    return new GetLatestRegisteredBookingUseCase_Factory(subscriptionBookablePackagesRepositoryProvider);
  }

  // Needs no factory instance; it is the direct route when the repository is already available,
  // bypassing the provider entirely.
  public static GetLatestRegisteredBookingUseCase newInstance(
      SubscriptionBookablePackagesRepository subscriptionBookablePackagesRepository) {
    return new GetLatestRegisteredBookingUseCase(subscriptionBookablePackagesRepository);
  }
}
