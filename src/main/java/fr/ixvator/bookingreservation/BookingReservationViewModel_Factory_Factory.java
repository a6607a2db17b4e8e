/*
 * Builds a BookingReservationViewModel.Factory from four dependencies, each supplied by a
 * Provider. The constructor and the static create both only store the providers. Each get() call
 * then pulls one value from every provider and hands the four values to newInstance, which calls
 * the Factory constructor. Callers that already hold the four objects can call newInstance
 * directly and skip the providers.
 */
package fr.ixvator.bookingreservation;

import androidx.savedstate.SavedStateRegistryOwner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.bookingreservation.summary.usecase.BookingReservationUseCase;
import fr.ixvator.bookingreservation.summary.usecase.IsUpdateBookingReservationCompletedUseCase;
import fr.ixvator.usecases.zalroren.IsZalroRenValidUseCase;

import javax.inject.Provider;

/**
 * Nothing in this class caches a result, so each get() returns a new Factory.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BookingReservationViewModel_Factory_Factory implements Factory<BookingReservationViewModel.Factory> {
  /**
   * The providers are only stored at construction and are not read until get() runs.
   */
  private final Provider<SavedStateRegistryOwner> ownerProvider;

  private final Provider<BookingReservationUseCase> reservationUseCaseProvider;

  private final Provider<IsUpdateBookingReservationCompletedUseCase> isUpdateBookingReservationCompletedUseCaseProvider;

  private final Provider<IsZalroRenValidUseCase> isZalroRenValidUseCaseProvider;

  public BookingReservationViewModel_Factory_Factory(Provider<SavedStateRegistryOwner> ownerProvider,
      Provider<BookingReservationUseCase> reservationUseCaseProvider,
      Provider<IsUpdateBookingReservationCompletedUseCase> isUpdateBookingReservationCompletedUseCaseProvider,
      Provider<IsZalroRenValidUseCase> isZalroRenValidUseCaseProvider) {
    this.ownerProvider = ownerProvider;
    this.reservationUseCaseProvider = reservationUseCaseProvider;
    this.isUpdateBookingReservationCompletedUseCaseProvider = isUpdateBookingReservationCompletedUseCaseProvider;
    this.isZalroRenValidUseCaseProvider = isZalroRenValidUseCaseProvider;
  }

  @Override
  public BookingReservationViewModel.Factory get() {
    // Each provider is read once per call, in the same order as the Factory constructor's
    // parameters.
    return newInstance(ownerProvider.get(), reservationUseCaseProvider.get(), isUpdateBookingReservationCompletedUseCaseProvider.get(), isZalroRenValidUseCaseProvider.get());
  }

  public static BookingReservationViewModel_Factory_Factory create(
      Provider<SavedStateRegistryOwner> ownerProvider,
      Provider<BookingReservationUseCase> reservationUseCaseProvider,
      Provider<IsUpdateBookingReservationCompletedUseCase> isUpdateBookingReservationCompletedUseCaseProvider,
      Provider<IsZalroRenValidUseCase> isZalroRenValidUseCaseProvider) {
    return new BookingReservationViewModel_Factory_Factory(ownerProvider, reservationUseCaseProvider, isUpdateBookingReservationCompletedUseCaseProvider, isZalroRenValidUseCaseProvider);
  }

  /**
   * This is the only place that calls the Factory constructor, so if its parameters change, get
   * and create must change with it.
   */
  public static BookingReservationViewModel.Factory newInstance(SavedStateRegistryOwner owner,
      BookingReservationUseCase reservationUseCase,
      IsUpdateBookingReservationCompletedUseCase isUpdateBookingReservationCompletedUseCase,
      IsZalroRenValidUseCase isZalroRenValidUseCase) {
    return new BookingReservationViewModel.Factory(owner, reservationUseCase, isUpdateBookingReservationCompletedUseCase, isZalroRenValidUseCase);
  }
}
