/*
 * Builds BookingReservationTrackerImpl objects for Dagger from a DomainTracker and a
 * TrackingCategoryUseCase. The factory holds one Provider for each constructor dependency. Each
 * get call resolves both providers and hands the results to newInstance, which calls the
 * constructor. Calling create gives the same factory as calling the public constructor with the
 * same providers.
 */
package fr.ixvator.bookingreservation.tracking;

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
public final class BookingReservationTrackerImpl_Factory implements Factory<BookingReservationTrackerImpl> {
  public final Provider<DomainTracker> domainTrackerProvider;

  public final Provider<TrackingCategoryUseCase> trackingCategoryUseCaseProvider;

  public BookingReservationTrackerImpl_Factory(Provider<DomainTracker> domainTrackerProvider,
      Provider<TrackingCategoryUseCase> trackingCategoryUseCaseProvider) {
    this.domainTrackerProvider = domainTrackerProvider;
    this.trackingCategoryUseCaseProvider = trackingCategoryUseCaseProvider;
  }

  @Override
  public BookingReservationTrackerImpl get() {
    // Both providers are resolved again on every call, so each get builds a new tracker;
    // @ScopeMetadata names no scope.
    return newInstance(domainTrackerProvider.get(), trackingCategoryUseCaseProvider.get());
  }

  public static BookingReservationTrackerImpl_Factory create(
      Provider<DomainTracker> domainTrackerProvider,
      Provider<TrackingCategoryUseCase> trackingCategoryUseCaseProvider) {
    return new BookingReservationTrackerImpl_Factory(domainTrackerProvider, trackingCategoryUseCaseProvider);
  }

  /**
   * A plain constructor call with the dependencies in the order the constructor declares them, the
   * DomainTracker first.
   */
  public static BookingReservationTrackerImpl newInstance(DomainTracker domainTracker,
      TrackingCategoryUseCase trackingCategoryUseCase) {
    return new BookingReservationTrackerImpl(domainTracker, trackingCategoryUseCase);
  }
}
