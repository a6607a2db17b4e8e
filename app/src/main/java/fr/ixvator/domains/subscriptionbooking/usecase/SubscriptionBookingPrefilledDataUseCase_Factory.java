/*
 * Builds SubscriptionBookingPrefilledDataUseCase objects from a
 * SubscriptionBookablePackagesRepository that a stored Provider supplies. Dagger uses create() to
 * wrap the provider, then calls get(), which pulls the repository and constructs the use case
 * through newInstance. get() works only on a factory instance, while newInstance can be called on
 * its own.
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
public final class SubscriptionBookingPrefilledDataUseCase_Factory implements Factory<SubscriptionBookingPrefilledDataUseCase> {
  public final Provider<SubscriptionBookablePackagesRepository> subscriptionBookablePackagesRepositoryProvider;

  public SubscriptionBookingPrefilledDataUseCase_Factory(
      Provider<SubscriptionBookablePackagesRepository> subscriptionBookablePackagesRepositoryProvider) {
    this.subscriptionBookablePackagesRepositoryProvider = subscriptionBookablePackagesRepositoryProvider;
  }

  @Override
  public SubscriptionBookingPrefilledDataUseCase get() {
    // With no caching in the factory, repeated calls give distinct use cases that may or may not
    // share a repository, depending on the provider.
    return newInstance(subscriptionBookablePackagesRepositoryProvider.get());
  }

  public static SubscriptionBookingPrefilledDataUseCase_Factory create(
      Provider<SubscriptionBookablePackagesRepository> subscriptionBookablePackagesRepositoryProvider) {
    return new SubscriptionBookingPrefilledDataUseCase_Factory(subscriptionBookablePackagesRepositoryProvider);
  }

  public static SubscriptionBookingPrefilledDataUseCase newInstance(
      SubscriptionBookablePackagesRepository subscriptionBookablePackagesRepository) {
    return new SubscriptionBookingPrefilledDataUseCase(subscriptionBookablePackagesRepository);
  }
}
