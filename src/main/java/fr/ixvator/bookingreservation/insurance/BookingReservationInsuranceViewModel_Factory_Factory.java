/*
 * Produces the nested Factory of BookingReservationInsuranceViewModel from a
 * SavedStateRegistryOwner provider and a BookingInsuranceUseCase provider. get resolves both and
 * passes them through newInstance to that Factory's constructor, so every call yields a new
 * Factory object.
 */
package fr.ixvator.bookingreservation.insurance;

import androidx.savedstate.SavedStateRegistryOwner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BookingReservationInsuranceViewModel_Factory_Factory implements Factory<BookingReservationInsuranceViewModel.Factory> {
  private final Provider<SavedStateRegistryOwner> ownerProvider;

  /**
   * If this provider is backed by BookingInsuranceUseCase_Factory with no scope, each get here
   * also yields a new use case, because that factory keeps no instance.
   */
  private final Provider<BookingInsuranceUseCase> useCaseProvider;

  public BookingReservationInsuranceViewModel_Factory_Factory(
      Provider<SavedStateRegistryOwner> ownerProvider,
      Provider<BookingInsuranceUseCase> useCaseProvider) {
    this.ownerProvider = ownerProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public BookingReservationInsuranceViewModel.Factory get() {
    // The owner is resolved when get runs, so the Factory receives the owner the graph provides at
    // that moment.
    return newInstance(ownerProvider.get(), useCaseProvider.get());
  }

  public static BookingReservationInsuranceViewModel_Factory_Factory create(
      Provider<SavedStateRegistryOwner> ownerProvider,
      Provider<BookingInsuranceUseCase> useCaseProvider) {
    return new BookingReservationInsuranceViewModel_Factory_Factory(ownerProvider, useCaseProvider);
  }

  public static BookingReservationInsuranceViewModel.Factory newInstance(
      SavedStateRegistryOwner owner, BookingInsuranceUseCase useCase) {
    return new BookingReservationInsuranceViewModel.Factory(owner, useCase);
  }
}
