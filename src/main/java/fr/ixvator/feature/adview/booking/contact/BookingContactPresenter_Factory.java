/*
 * Builds a BookingContactPresenter from a BookingTracker. get() resolves the tracker provider and
 * calls the constructor, giving a new presenter on each call, while newBookingContactPresenter
 * takes an already resolved tracker.
 */
package fr.ixvator.feature.adview.booking.contact;

import dagger.internal.Factory;

import fr.ixvator.feature.adview.booking.tracking.BookingTracker;

import javax.inject.Provider;

public final class BookingContactPresenter_Factory implements Factory<BookingContactPresenter> {
  private final Provider<BookingTracker> trackerProvider;

  public BookingContactPresenter_Factory(Provider<BookingTracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  @Override
  public BookingContactPresenter get() {
    // A tracker is requested for every presenter; whether trackers are shared depends on the
    // tracker's own binding.
    return new BookingContactPresenter(trackerProvider.get());
  }

  public static BookingContactPresenter_Factory create(Provider<BookingTracker> trackerProvider) {
    return new BookingContactPresenter_Factory(trackerProvider);
  }

  public static BookingContactPresenter newBookingContactPresenter(BookingTracker tracker) {
    return new BookingContactPresenter(tracker);
  }
}
