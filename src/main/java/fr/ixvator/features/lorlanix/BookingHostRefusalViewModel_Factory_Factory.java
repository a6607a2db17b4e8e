/*
 * Supplies BookingHostRefusalViewModel.Factory objects to Dagger from four dependency Providers.
 * get pulls one value from each provider, in constructor order, and passes them to newInstance,
 * which calls the Factory's constructor. create wraps a set of providers into this factory, and
 * newInstance lets callers build the Factory directly from ready values. Every get call asks each
 * provider again, so whether dependencies are shared between results depends on how those
 * providers are scoped.
 */
package fr.ixvator.features.lorlanix;

import androidx.savedstate.SavedStateRegistryOwner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.bookingmanagementtracker.BookingManagementTracker;
import fr.ixvator.usecases.bookingmanagement.BookingHostRefusalUseCase;
import fr.ixvator.usecases.bookingmanagement.DisablePeriodOnMeldeVikUseCase;

import javax.inject.Provider;

/**
 * The metadata annotations carry no scope or qualifier values.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BookingHostRefusalViewModel_Factory_Factory implements Factory<BookingHostRefusalViewModel.Factory> {
  /**
   * Stored unresolved; nothing is fetched until get is called.
   */
  private final Provider<SavedStateRegistryOwner> ownerProvider;

  private final Provider<BookingManagementTracker> bookingManagementTrackerProvider;

  private final Provider<BookingHostRefusalUseCase> bookingHostRefusalUseCaseProvider;

  private final Provider<DisablePeriodOnMeldeVikUseCase> disablePeriodOnMeldeVikUseCaseProvider;

  public BookingHostRefusalViewModel_Factory_Factory(Provider<SavedStateRegistryOwner> ownerProvider,
      Provider<BookingManagementTracker> bookingManagementTrackerProvider,
      Provider<BookingHostRefusalUseCase> bookingHostRefusalUseCaseProvider,
      Provider<DisablePeriodOnMeldeVikUseCase> disablePeriodOnMeldeVikUseCaseProvider) {
    this.ownerProvider = ownerProvider;
    this.bookingManagementTrackerProvider = bookingManagementTrackerProvider;
    this.bookingHostRefusalUseCaseProvider = bookingHostRefusalUseCaseProvider;
    this.disablePeriodOnMeldeVikUseCaseProvider = disablePeriodOnMeldeVikUseCaseProvider;
  }

  @Override
  public BookingHostRefusalViewModel.Factory get() {
    // Argument order must match newInstance's parameters; the two use case types differ, so a swap
    // would fail to compile rather than mix them up.
    return newInstance(ownerProvider.get(), bookingManagementTrackerProvider.get(), bookingHostRefusalUseCaseProvider.get(), disablePeriodOnMeldeVikUseCaseProvider.get());
  }

  /**
   * Static builder that only stores the providers, with no values resolved yet.
   */
  public static BookingHostRefusalViewModel_Factory_Factory create(
      Provider<SavedStateRegistryOwner> ownerProvider,
      Provider<BookingManagementTracker> bookingManagementTrackerProvider,
      Provider<BookingHostRefusalUseCase> bookingHostRefusalUseCaseProvider,
      Provider<DisablePeriodOnMeldeVikUseCase> disablePeriodOnMeldeVikUseCaseProvider) {
    return new BookingHostRefusalViewModel_Factory_Factory(ownerProvider, bookingManagementTrackerProvider, bookingHostRefusalUseCaseProvider, disablePeriodOnMeldeVikUseCaseProvider);
  }

  /**
   * Builds a fresh Factory on each call from the given values, without touching any Provider.
   */
  public static BookingHostRefusalViewModel.Factory newInstance(SavedStateRegistryOwner owner,
      BookingManagementTracker bookingManagementTracker,
      BookingHostRefusalUseCase bookingHostRefusalUseCase,
      DisablePeriodOnMeldeVikUseCase disablePeriodOnMeldeVikUseCase) {
    return new BookingHostRefusalViewModel.Factory(owner, bookingManagementTracker, bookingHostRefusalUseCase, disablePeriodOnMeldeVikUseCase);
  }
}
