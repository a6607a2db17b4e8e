/*
 * Constructs BookingReservationViewModel from seven dependencies: saved state, the app
 * Configuration, a BookingReservationReducer, two booking use cases, IsZalroRenValidUseCase and a
 * tracker. Each dependency is held as a Provider. get resolves them all in constructor order and
 * passes them to newInstance. @QualifierMetadata is empty, so every dependency is matched by its
 * type alone.
 */
package fr.ixvator.bookingreservation.ui;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.bookingreservation.tracking.BookingReservationTracker;
import fr.ixvator.bookingreservation.usecases.BookingReservationUseCase;
import fr.ixvator.bookingreservation.usecases.IsUpdateBookingReservationCompletedUseCase;
import fr.ixvator.libraries.applicationconfiguration.Configuration;
import fr.ixvator.usecases.zalroren.IsZalroRenValidUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BookingReservationViewModel_Factory implements Factory<BookingReservationViewModel> {
  /**
   * Providers are only stored here and resolved when get runs, so building the factory needs none
   * of the dependencies to exist yet.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<Configuration> configurationProvider;

  /**
   * BookingReservationReducer_Factory in this package builds reducers with no dependencies and
   * keeps none between calls.
   */
  public final Provider<BookingReservationReducer> bookingReservationReducerProvider;

  public final Provider<BookingReservationUseCase> reservationUseCaseProvider;

  /**
   * The field name drops "Booking" from its type name, IsUpdateBookingReservationCompletedUseCase;
   * search for the type, not the field, when tracing this dependency.
   */
  public final Provider<IsUpdateBookingReservationCompletedUseCase> isUpdateReservationCompletedUseCaseProvider;

  public final Provider<IsZalroRenValidUseCase> isZalroRenValidUseCaseProvider;

  public final Provider<BookingReservationTracker> bookingReservationTrackerProvider;

  public BookingReservationViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<Configuration> configurationProvider,
      Provider<BookingReservationReducer> bookingReservationReducerProvider,
      Provider<BookingReservationUseCase> reservationUseCaseProvider,
      Provider<IsUpdateBookingReservationCompletedUseCase> isUpdateReservationCompletedUseCaseProvider,
      Provider<IsZalroRenValidUseCase> isZalroRenValidUseCaseProvider,
      Provider<BookingReservationTracker> bookingReservationTrackerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.configurationProvider = configurationProvider;
    this.bookingReservationReducerProvider = bookingReservationReducerProvider;
    this.reservationUseCaseProvider = reservationUseCaseProvider;
    this.isUpdateReservationCompletedUseCaseProvider = isUpdateReservationCompletedUseCaseProvider;
    this.isZalroRenValidUseCaseProvider = isZalroRenValidUseCaseProvider;
    this.bookingReservationTrackerProvider = bookingReservationTrackerProvider;
  }

  @Override
  public BookingReservationViewModel get() {
    // Java evaluates arguments left to right, so the saved state is resolved first and the tracker
    // last. If a provider throws, construction stops before the view model exists and the
    // providers after it are never called.
    return newInstance(savedStateHandleProvider.get(), configurationProvider.get(), bookingReservationReducerProvider.get(), reservationUseCaseProvider.get(), isUpdateReservationCompletedUseCaseProvider.get(), isZalroRenValidUseCaseProvider.get(), bookingReservationTrackerProvider.get());
  }

  public static BookingReservationViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<Configuration> configurationProvider,
      Provider<BookingReservationReducer> bookingReservationReducerProvider,
      Provider<BookingReservationUseCase> reservationUseCaseProvider,
      Provider<IsUpdateBookingReservationCompletedUseCase> isUpdateReservationCompletedUseCaseProvider,
      Provider<IsZalroRenValidUseCase> isZalroRenValidUseCaseProvider,
      Provider<BookingReservationTracker> bookingReservationTrackerProvider) {
    return new BookingReservationViewModel_Factory(savedStateHandleProvider, configurationProvider, bookingReservationReducerProvider, reservationUseCaseProvider, isUpdateReservationCompletedUseCaseProvider, isZalroRenValidUseCaseProvider, bookingReservationTrackerProvider);
  }

  public static BookingReservationViewModel newInstance(SavedStateHandle savedStateHandle,
      Configuration configuration, BookingReservationReducer bookingReservationReducer,
      BookingReservationUseCase reservationUseCase,
      IsUpdateBookingReservationCompletedUseCase isUpdateReservationCompletedUseCase,
      IsZalroRenValidUseCase isZalroRenValidUseCase,
      BookingReservationTracker bookingReservationTracker) {
    // The argument list must match BookingReservationViewModel's constructor, which takes the
    // reducer third and the tracker last.
    return new BookingReservationViewModel(savedStateHandle, configuration, bookingReservationReducer, reservationUseCase, isUpdateReservationCompletedUseCase, isZalroRenValidUseCase, bookingReservationTracker);
  }
}
