/*
 * Creates BookingReservationPaymentDetailsViewModel instances from a SavedStateHandle provider and
 * a booking tracker provider. create() stores the providers in a new factory, and get() resolves
 * both on each call and passes them to newInstance, which calls the constructor. Every get()
 * yields a fresh view model, because this class caches nothing.
 */
package fr.ixvator.bookingreservation.ui;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.bookingreservation.tracking.BookingReservationTracker;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BookingReservationPaymentDetailsViewModel_Factory implements Factory<BookingReservationPaymentDetailsViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  // Whether view models share one tracker depends on what this provider returns, not on the
  // factory.
  public final Provider<BookingReservationTracker> bookingReservationTrackerProvider;

  public BookingReservationPaymentDetailsViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<BookingReservationTracker> bookingReservationTrackerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.bookingReservationTrackerProvider = bookingReservationTrackerProvider;
  }

  @Override
  public BookingReservationPaymentDetailsViewModel get() {
    // Saved state is resolved before the tracker; if its provider throws, the tracker provider is
    // never called.
    return newInstance(savedStateHandleProvider.get(), bookingReservationTrackerProvider.get());
  }

  public static BookingReservationPaymentDetailsViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<BookingReservationTracker> bookingReservationTrackerProvider) {
    return new BookingReservationPaymentDetailsViewModel_Factory(savedStateHandleProvider, bookingReservationTrackerProvider);
  }

  public static BookingReservationPaymentDetailsViewModel newInstance(
      SavedStateHandle savedStateHandle, BookingReservationTracker bookingReservationTracker) {
    return new BookingReservationPaymentDetailsViewModel(savedStateHandle, bookingReservationTracker);
  }
}
