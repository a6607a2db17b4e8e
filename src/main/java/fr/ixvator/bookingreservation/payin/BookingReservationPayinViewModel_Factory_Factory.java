/*
 * Builds BookingReservationPayinViewModel.Factory objects from a SavedStateRegistryOwner and a
 * BookingReservationUseCase. get resolves both providers and passes them to the Factory
 * constructor through newInstance. When the members injector's provider is backed by this factory,
 * its result is the value written into BookingReservationPayinFragment's viewModelFactory field.
 */
package fr.ixvator.bookingreservation.payin;

import androidx.savedstate.SavedStateRegistryOwner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.bookingreservation.summary.usecase.BookingReservationUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class BookingReservationPayinViewModel_Factory_Factory implements Factory<BookingReservationPayinViewModel.Factory> {
  private final Provider<SavedStateRegistryOwner> ownerProvider;

  private final Provider<BookingReservationUseCase> reservationUseCaseProvider;

  public BookingReservationPayinViewModel_Factory_Factory(
      Provider<SavedStateRegistryOwner> ownerProvider,
      Provider<BookingReservationUseCase> reservationUseCaseProvider) {
    this.ownerProvider = ownerProvider;
    this.reservationUseCaseProvider = reservationUseCaseProvider;
  }

  @Override
  public BookingReservationPayinViewModel.Factory get() {
    // Nothing is cached, so every call builds a new Factory.
    return newInstance(ownerProvider.get(), reservationUseCaseProvider.get());
  }

  public static BookingReservationPayinViewModel_Factory_Factory create(
      Provider<SavedStateRegistryOwner> ownerProvider,
      Provider<BookingReservationUseCase> reservationUseCaseProvider) {
    return new BookingReservationPayinViewModel_Factory_Factory(ownerProvider, reservationUseCaseProvider);
  }

  public static BookingReservationPayinViewModel.Factory newInstance(SavedStateRegistryOwner owner,
      BookingReservationUseCase reservationUseCase) {
    return new BookingReservationPayinViewModel.Factory(owner, reservationUseCase);
  }
}
