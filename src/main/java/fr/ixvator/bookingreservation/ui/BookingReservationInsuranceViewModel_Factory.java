/*
 * Creates BookingReservationInsuranceViewModel instances from three providers: a SavedStateHandle,
 * the insurance use case and the booking tracker. create() wraps the providers in a new factory,
 * and get() resolves all three on every call and hands them to newInstance, which calls the view
 * model constructor. Each get() returns a new view model, and keeping one alive across calls is
 * left to the caller that owns the factory.
 */
package fr.ixvator.bookingreservation.ui;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.bookingreservation.tracking.BookingReservationTracker;
import fr.ixvator.bookingreservation.usecases.BookingInsuranceUseCase;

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
public final class BookingReservationInsuranceViewModel_Factory implements Factory<BookingReservationInsuranceViewModel> {
  // Resolved again on each get(), so every view model receives whatever handle this provider
  // returns at that moment.
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<BookingInsuranceUseCase> insuranceUseCaseProvider;

  public final Provider<BookingReservationTracker> bookingReservationTrackerProvider;

  public BookingReservationInsuranceViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<BookingInsuranceUseCase> insuranceUseCaseProvider,
      Provider<BookingReservationTracker> bookingReservationTrackerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.insuranceUseCaseProvider = insuranceUseCaseProvider;
    this.bookingReservationTrackerProvider = bookingReservationTrackerProvider;
  }

  @Override
  public BookingReservationInsuranceViewModel get() {
    // Arguments are resolved left to right: saved state, then use case, then tracker. A failure in
    // an earlier provider stops the later ones from being called.
    return newInstance(savedStateHandleProvider.get(), insuranceUseCaseProvider.get(), bookingReservationTrackerProvider.get());
  }

  public static BookingReservationInsuranceViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<BookingInsuranceUseCase> insuranceUseCaseProvider,
      Provider<BookingReservationTracker> bookingReservationTrackerProvider) {
    return new BookingReservationInsuranceViewModel_Factory(savedStateHandleProvider, insuranceUseCaseProvider, bookingReservationTrackerProvider);
  }

  public static BookingReservationInsuranceViewModel newInstance(SavedStateHandle savedStateHandle,
      BookingInsuranceUseCase insuranceUseCase, BookingReservationTracker bookingReservationTracker) {
    return new BookingReservationInsuranceViewModel(savedStateHandle, insuranceUseCase, bookingReservationTracker);
  }
}
