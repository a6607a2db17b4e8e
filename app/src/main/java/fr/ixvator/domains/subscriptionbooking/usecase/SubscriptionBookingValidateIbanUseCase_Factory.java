/*
 * Supplies SubscriptionBookingValidateIbanUseCase objects, each built around a
 * SubscriptionBookablePackagesRepository. The repository comes from a Provider saved at
 * construction; get() resolves it and delegates to newInstance, the single place where the use
 * case constructor is called.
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
public final class SubscriptionBookingValidateIbanUseCase_Factory implements Factory<SubscriptionBookingValidateIbanUseCase> {
  public final Provider<SubscriptionBookablePackagesRepository> subscriptionBookablePackagesRepositoryProvider;

  public SubscriptionBookingValidateIbanUseCase_Factory(
      Provider<SubscriptionBookablePackagesRepository> subscriptionBookablePackagesRepositoryProvider) {
    this.subscriptionBookablePackagesRepositoryProvider = subscriptionBookablePackagesRepositoryProvider;
  }

  @Override
  public SubscriptionBookingValidateIbanUseCase get() {
    // One provider lookup and one constructor call per invocation, so get() never hands back a
    // previously built use case.
    return newInstance(subscriptionBookablePackagesRepositoryProvider.get());
  }

  public static SubscriptionBookingValidateIbanUseCase_Factory create(
      Provider<SubscriptionBookablePackagesRepository> subscriptionBookablePackagesRepositoryProvider) {
    return new SubscriptionBookingValidateIbanUseCase_Factory(subscriptionBookablePackagesRepositoryProvider);
  }

  // Static, so it needs neither a factory nor a provider; the given repository is used as is.
  public static SubscriptionBookingValidateIbanUseCase newInstance(
      SubscriptionBookablePackagesRepository subscriptionBookablePackagesRepository) {
    return new SubscriptionBookingValidateIbanUseCase(subscriptionBookablePackagesRepository);
  }
}
