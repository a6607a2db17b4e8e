/*
 * Supplies LegacyBookingHostRefusalViewModel.Factory objects by pulling a SavedStateRegistryOwner,
 * a BookingManagementTracker and two booking use cases from providers and passing them to that
 * factory's constructor. get reads all four providers and forwards them to newInstance, while
 * create only wraps the providers. Nothing is cached here, so each get builds a new factory.
 */
package fr.ixvator.features.lorlanix.ui.bookinghostrefusallegacy;

import androidx.savedstate.SavedStateRegistryOwner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.bookingmanagementtracker.BookingManagementTracker;
import fr.ixvator.usecases.bookingmanagement.BookingHostRefusalUseCase;
import fr.ixvator.usecases.bookingmanagement.DisablePeriodOnMeldeVikUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LegacyBookingHostRefusalViewModel_Factory_Factory implements Factory<LegacyBookingHostRefusalViewModel.Factory> {
  // The owner is resolved on every get rather than at construction, so a built factory always
  // holds the owner the binding yields at that moment.
  private final Provider<SavedStateRegistryOwner> ownerProvider;

  private final Provider<BookingManagementTracker> bookingManagementTrackerProvider;

  private final Provider<BookingHostRefusalUseCase> bookingHostRefusalUseCaseProvider;

  private final Provider<DisablePeriodOnMeldeVikUseCase> disablePeriodOnMeldeVikUseCaseProvider;

  public LegacyBookingHostRefusalViewModel_Factory_Factory(
      Provider<SavedStateRegistryOwner> ownerProvider,
      Provider<BookingManagementTracker> bookingManagementTrackerProvider,
      Provider<BookingHostRefusalUseCase> bookingHostRefusalUseCaseProvider,
      Provider<DisablePeriodOnMeldeVikUseCase> disablePeriodOnMeldeVikUseCaseProvider) {
    this.ownerProvider = ownerProvider;
    this.bookingManagementTrackerProvider = bookingManagementTrackerProvider;
    this.bookingHostRefusalUseCaseProvider = bookingHostRefusalUseCaseProvider;
    this.disablePeriodOnMeldeVikUseCaseProvider = disablePeriodOnMeldeVikUseCaseProvider;
  }

  @Override
  public LegacyBookingHostRefusalViewModel.Factory get() {
    // Arguments are evaluated left to right, so the owner provider is queried first. If any
    // provider throws, no factory is built and the exception reaches the caller.
    return newInstance(ownerProvider.get(), bookingManagementTrackerProvider.get(), bookingHostRefusalUseCaseProvider.get(), disablePeriodOnMeldeVikUseCaseProvider.get());
  }

  public static LegacyBookingHostRefusalViewModel_Factory_Factory create(
      Provider<SavedStateRegistryOwner> ownerProvider,
      Provider<BookingManagementTracker> bookingManagementTrackerProvider,
      Provider<BookingHostRefusalUseCase> bookingHostRefusalUseCaseProvider,
      Provider<DisablePeriodOnMeldeVikUseCase> disablePeriodOnMeldeVikUseCaseProvider) {
    return new LegacyBookingHostRefusalViewModel_Factory_Factory(ownerProvider, bookingManagementTrackerProvider, bookingHostRefusalUseCaseProvider, disablePeriodOnMeldeVikUseCaseProvider);
  }

  // Holds only the constructor call, so code that already has the four dependencies can build a
  // factory without providers. The arguments must keep the constructor's order: owner, tracker,
  // refusal use case, then disable-period use case.
  public static LegacyBookingHostRefusalViewModel.Factory newInstance(SavedStateRegistryOwner owner,
      BookingManagementTracker bookingManagementTracker,
      BookingHostRefusalUseCase bookingHostRefusalUseCase,
      DisablePeriodOnMeldeVikUseCase disablePeriodOnMeldeVikUseCase) {
    return new LegacyBookingHostRefusalViewModel.Factory(owner, bookingManagementTracker, bookingHostRefusalUseCase, disablePeriodOnMeldeVikUseCase);
  }
}
