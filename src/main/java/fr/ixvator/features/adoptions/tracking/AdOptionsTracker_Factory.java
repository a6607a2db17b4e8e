/*
 * Builds an AdOptionsTracker from a SavedStateHandle given by the caller plus a DomainTracker and
 * a TrackingCategoryUseCase read from providers. It does not implement Factory because get needs
 * that argument, so AdOptionsTracker_Factory_Impl wraps it to expose AdOptionsTracker.Factory.
 */
package fr.ixvator.features.adoptions.tracking;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.tracking.domain.DomainTracker;
import fr.ixvator.usecases.trackingcategory.TrackingCategoryUseCase;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AdOptionsTracker_Factory {
  public final Provider<DomainTracker> domainTrackerProvider;

  public final Provider<TrackingCategoryUseCase> trackingCategoryUseCaseProvider;

  public AdOptionsTracker_Factory(Provider<DomainTracker> domainTrackerProvider,
      Provider<TrackingCategoryUseCase> trackingCategoryUseCaseProvider) {
    this.domainTrackerProvider = domainTrackerProvider;
    this.trackingCategoryUseCaseProvider = trackingCategoryUseCaseProvider;
  }

  /**
   * The handle comes from the caller while the two other dependencies are resolved from their
   * providers on each call, so two calls with different handles yield two independent trackers.
   */
  public AdOptionsTracker get(SavedStateHandle savedStateHandle) {
    return newInstance(savedStateHandle, domainTrackerProvider.get(), trackingCategoryUseCaseProvider.get());
  }

  public static AdOptionsTracker_Factory create(Provider<DomainTracker> domainTrackerProvider,
      Provider<TrackingCategoryUseCase> trackingCategoryUseCaseProvider) {
    return new AdOptionsTracker_Factory(domainTrackerProvider, trackingCategoryUseCaseProvider);
  }

  /**
   * Arguments are passed in constructor order: handle, domain tracker, then category use case.
   */
  public static AdOptionsTracker newInstance(SavedStateHandle savedStateHandle,
      DomainTracker domainTracker, TrackingCategoryUseCase trackingCategoryUseCase) {
    return new AdOptionsTracker(savedStateHandle, domainTracker, trackingCategoryUseCase);
  }
}
