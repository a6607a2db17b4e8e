/*
 * Creates ProductBookingUseCase objects from the same SubscriptionBookablePackagesRepository type
 * used by the other subscription-booking factories. It takes the repository from a stored Provider
 * at get() time and builds through newInstance.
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
public final class ProductBookingUseCase_Factory implements Factory<ProductBookingUseCase> {
  public final Provider<SubscriptionBookablePackagesRepository> subscriptionBookablePackagesRepositoryProvider;

  public ProductBookingUseCase_Factory(
      Provider<SubscriptionBookablePackagesRepository> subscriptionBookablePackagesRepositoryProvider) {
    this.subscriptionBookablePackagesRepositoryProvider = subscriptionBookablePackagesRepositoryProvider;
  }

  @Override
  public ProductBookingUseCase get() {
    // Each call runs the provider and the constructor once, so every get() returns a new
    // ProductBookingUseCase rather than a reused one.
    return newInstance(subscriptionBookablePackagesRepositoryProvider.get());
  }

  // Equivalent to calling the constructor; the provider is kept, not invoked, until get() is
  // called.
  public static ProductBookingUseCase_Factory create(
      Provider<SubscriptionBookablePackagesRepository> subscriptionBookablePackagesRepositoryProvider) {
    return new ProductBookingUseCase_Factory(subscriptionBookablePackagesRepositoryProvider);
  }

  public static ProductBookingUseCase newInstance(
      SubscriptionBookablePackagesRepository subscriptionBookablePackagesRepository) {
    return new ProductBookingUseCase(subscriptionBookablePackagesRepository);
  }
}
