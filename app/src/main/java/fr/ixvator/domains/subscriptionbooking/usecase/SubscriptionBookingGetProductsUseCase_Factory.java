/*
 * Produces SubscriptionBookingGetProductsUseCase objects for Dagger. The factory keeps a Provider
 * of SubscriptionBookablePackagesRepository; get() asks it for a repository and hands that to the
 * static newInstance. newInstance holds the only constructor call, so injected and direct creation
 * build the use case the same way.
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
public final class SubscriptionBookingGetProductsUseCase_Factory implements Factory<SubscriptionBookingGetProductsUseCase> {
  // The provider, not a repository, is stored, so the repository is resolved afresh on each get()
  // and not when the factory is made.
  public final Provider<SubscriptionBookablePackagesRepository> subscriptionBookablePackagesRepositoryProvider;

  public SubscriptionBookingGetProductsUseCase_Factory(
      Provider<SubscriptionBookablePackagesRepository> subscriptionBookablePackagesRepositoryProvider) {
    this.subscriptionBookablePackagesRepositoryProvider = subscriptionBookablePackagesRepositoryProvider;
  }

  @Override
  public SubscriptionBookingGetProductsUseCase get() {
    return newInstance(subscriptionBookablePackagesRepositoryProvider.get());
  }

  public static SubscriptionBookingGetProductsUseCase_Factory create(
      Provider<SubscriptionBookablePackagesRepository> subscriptionBookablePackagesRepositoryProvider) {
    return new SubscriptionBookingGetProductsUseCase_Factory(subscriptionBookablePackagesRepositoryProvider);
  }

  public static SubscriptionBookingGetProductsUseCase newInstance(
      SubscriptionBookablePackagesRepository subscriptionBookablePackagesRepository) {
    // Any repository passed here, including null, goes straight to the constructor unchanged.
    return new SubscriptionBookingGetProductsUseCase(subscriptionBookablePackagesRepository);
  }
}
