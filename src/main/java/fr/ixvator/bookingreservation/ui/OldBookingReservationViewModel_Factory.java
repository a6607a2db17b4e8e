/*
 * Builds OldBookingReservationViewModel objects from eight providers: saved state, app
 * configuration, the reducer, the booking, update-completion, IsZalroRenValid and insurance use
 * cases, and the tracker. The factory only stores the providers and resolves nothing until get()
 * runs. get() then pulls one value from each provider and passes all eight to newInstance, which
 * runs the constructor, so every get() builds a new view model. The HiltModules classes register
 * this same view model class under its class key.
 */
package fr.ixvator.bookingreservation.ui;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.bookingreservation.tracking.BookingReservationTracker;
import fr.ixvator.bookingreservation.usecases.BookingInsuranceUseCase;
import fr.ixvator.bookingreservation.usecases.BookingReservationUseCase;
import fr.ixvator.bookingreservation.usecases.IsUpdateBookingReservationCompletedUseCase;
import fr.ixvator.libraries.applicationconfiguration.Configuration;
import fr.ixvator.usecases.zalroren.IsZalroRenValidUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OldBookingReservationViewModel_Factory implements Factory<OldBookingReservationViewModel> {
  /**
   * The eight provider fields are public and final. Each is set once in the constructor and read
   * only in get().
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<Configuration> configurationProvider;

  public final Provider<BookingReservationReducer> bookingReservationReducerProvider;

  public final Provider<BookingReservationUseCase> reservationUseCaseProvider;

  public final Provider<IsUpdateBookingReservationCompletedUseCase> isUpdateReservationCompletedUseCaseProvider;

  public final Provider<IsZalroRenValidUseCase> isZalroRenValidUseCaseProvider;

  public final Provider<BookingInsuranceUseCase> insuranceUseCaseProvider;

  public final Provider<BookingReservationTracker> bookingReservationTrackerProvider;

  /**
   * Only stores the providers and neither checks them nor calls get() on them. A null provider
   * therefore fails only once get() dereferences it.
   */
  public OldBookingReservationViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<Configuration> configurationProvider,
      Provider<BookingReservationReducer> bookingReservationReducerProvider,
      Provider<BookingReservationUseCase> reservationUseCaseProvider,
      Provider<IsUpdateBookingReservationCompletedUseCase> isUpdateReservationCompletedUseCaseProvider,
      Provider<IsZalroRenValidUseCase> isZalroRenValidUseCaseProvider,
      Provider<BookingInsuranceUseCase> insuranceUseCaseProvider,
      Provider<BookingReservationTracker> bookingReservationTrackerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.configurationProvider = configurationProvider;
    this.bookingReservationReducerProvider = bookingReservationReducerProvider;
    this.reservationUseCaseProvider = reservationUseCaseProvider;
    this.isUpdateReservationCompletedUseCaseProvider = isUpdateReservationCompletedUseCaseProvider;
    this.isZalroRenValidUseCaseProvider = isZalroRenValidUseCaseProvider;
    this.insuranceUseCaseProvider = insuranceUseCaseProvider;
    this.bookingReservationTrackerProvider = bookingReservationTrackerProvider;
  }

  @Override
  public OldBookingReservationViewModel get() {
    // Each provider is queried once per call, left to right in the constructor's parameter order.
    // An exception from any provider aborts the call before the view model is constructed.
    return newInstance(savedStateHandleProvider.get(), configurationProvider.get(), bookingReservationReducerProvider.get(), reservationUseCaseProvider.get(), isUpdateReservationCompletedUseCaseProvider.get(), isZalroRenValidUseCaseProvider.get(), insuranceUseCaseProvider.get(), bookingReservationTrackerProvider.get());
  }

  /**
   * This static entry point lets a component wrap its providers. It returns a new factory on each
   * call, unlike the key-module factory, which hands out one shared instance.
   */
  public static OldBookingReservationViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<Configuration> configurationProvider,
      Provider<BookingReservationReducer> bookingReservationReducerProvider,
      Provider<BookingReservationUseCase> reservationUseCaseProvider,
      Provider<IsUpdateBookingReservationCompletedUseCase> isUpdateReservationCompletedUseCaseProvider,
      Provider<IsZalroRenValidUseCase> isZalroRenValidUseCaseProvider,
      Provider<BookingInsuranceUseCase> insuranceUseCaseProvider,
      Provider<BookingReservationTracker> bookingReservationTrackerProvider) {
    return new OldBookingReservationViewModel_Factory(savedStateHandleProvider, configurationProvider, bookingReservationReducerProvider, reservationUseCaseProvider, isUpdateReservationCompletedUseCaseProvider, isZalroRenValidUseCaseProvider, insuranceUseCaseProvider, bookingReservationTrackerProvider);
  }

  /**
   * Lets a caller that already holds resolved dependencies build the view model without providers.
   * get() also goes through here, so construction happens in one place.
   */
  public static OldBookingReservationViewModel newInstance(SavedStateHandle savedStateHandle,
      Configuration configuration, BookingReservationReducer bookingReservationReducer,
      BookingReservationUseCase reservationUseCase,
      IsUpdateBookingReservationCompletedUseCase isUpdateReservationCompletedUseCase,
      IsZalroRenValidUseCase isZalroRenValidUseCase, BookingInsuranceUseCase insuranceUseCase,
      BookingReservationTracker bookingReservationTracker) {
    return new OldBookingReservationViewModel(savedStateHandle, configuration, bookingReservationReducer, reservationUseCase, isUpdateReservationCompletedUseCase, isZalroRenValidUseCase, insuranceUseCase, bookingReservationTracker);
  }
}
