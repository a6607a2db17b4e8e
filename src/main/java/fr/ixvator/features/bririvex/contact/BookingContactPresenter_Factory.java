/*
 * Builds BookingContactPresenter instances from a booking tracker, a login navigator and a contact
 * tracker, each supplied by a Provider. get draws a value from each Provider on every call and
 * passes the three to newInstance, which calls the constructor. create and newInstance are static
 * entry points, for callers that hold Providers and for callers that hold ready values.
 */
package fr.ixvator.features.bririvex.contact;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import fr.ixvator.features.bririvex.tracking.BookingTracker;
import fr.ixvator.libraries.tracking.contact.ContactTracker;
import fr.ixvator.features.login.LoginNavigator;

import javax.inject.Provider;

@DaggerGenerated
public final class BookingContactPresenter_Factory implements Factory<BookingContactPresenter> {
  private final Provider<BookingTracker> trackerProvider;

  private final Provider<LoginNavigator> loginNavigatorProvider;

  private final Provider<ContactTracker> contactTrackerProvider;

  public BookingContactPresenter_Factory(Provider<BookingTracker> trackerProvider,
      Provider<LoginNavigator> loginNavigatorProvider,
      Provider<ContactTracker> contactTrackerProvider) {
    this.trackerProvider = trackerProvider;
    this.loginNavigatorProvider = loginNavigatorProvider;
    this.contactTrackerProvider = contactTrackerProvider;
  }

  @Override
  public BookingContactPresenter get() {
    // The arguments are taken from the Providers left to right, in constructor order. Nothing here
    // caches the result, so each get builds a new presenter.
    return newInstance(trackerProvider.get(), loginNavigatorProvider.get(), contactTrackerProvider.get());
  }

  public static BookingContactPresenter_Factory create(Provider<BookingTracker> trackerProvider,
      Provider<LoginNavigator> loginNavigatorProvider,
      Provider<ContactTracker> contactTrackerProvider) {
    return new BookingContactPresenter_Factory(trackerProvider, loginNavigatorProvider, contactTrackerProvider);
  }

  public static BookingContactPresenter newInstance(BookingTracker tracker,
      LoginNavigator loginNavigator, ContactTracker contactTracker) {
    return new BookingContactPresenter(tracker, loginNavigator, contactTracker);
  }
}
