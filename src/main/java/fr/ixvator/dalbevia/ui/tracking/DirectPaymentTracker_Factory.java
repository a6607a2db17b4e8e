/*
 * Builds DirectPaymentTracker instances from a DomainTracker provider and a
 * TrackingCategoryUseCase provider. The providers are stored at construction. Each get then draws
 * one value from each provider, domain tracker first, and passes both to newInstance.
 * ScopeMetadata records no scope, so each get returns a new tracker. Whether the two dependencies
 * are shared depends on how their own providers are bound.
 */
package fr.ixvator.dalbevia.ui.tracking;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.tracking.domain.DomainTracker;
import fr.ixvator.usecases.trackingcategory.TrackingCategoryUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DirectPaymentTracker_Factory implements Factory<DirectPaymentTracker> {
  public final Provider<DomainTracker> domainTrackerProvider;

  public final Provider<TrackingCategoryUseCase> trackingCategoryUseCaseProvider;

  public DirectPaymentTracker_Factory(Provider<DomainTracker> domainTrackerProvider,
      Provider<TrackingCategoryUseCase> trackingCategoryUseCaseProvider) {
    this.domainTrackerProvider = domainTrackerProvider;
    this.trackingCategoryUseCaseProvider = trackingCategoryUseCaseProvider;
  }

  @Override
  public DirectPaymentTracker get() {
    // domainTrackerProvider is asked first, so if it throws, the use case provider is never called
    // and no tracker is built.
    return newInstance(domainTrackerProvider.get(), trackingCategoryUseCaseProvider.get());
  }

  public static DirectPaymentTracker_Factory create(Provider<DomainTracker> domainTrackerProvider,
      Provider<TrackingCategoryUseCase> trackingCategoryUseCaseProvider) {
    return new DirectPaymentTracker_Factory(domainTrackerProvider, trackingCategoryUseCaseProvider);
  }

  // Lets a component that already holds both dependencies construct the tracker directly, without
  // going through the providers.
  public static DirectPaymentTracker newInstance(DomainTracker domainTracker,
      TrackingCategoryUseCase trackingCategoryUseCase) {
    return new DirectPaymentTracker(domainTracker, trackingCategoryUseCase);
  }
}
