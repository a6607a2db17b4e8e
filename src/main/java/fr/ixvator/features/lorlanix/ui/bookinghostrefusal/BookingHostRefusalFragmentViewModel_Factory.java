/*
 * Builds BookingHostRefusalFragmentViewModel instances for Dagger from five providers:
 * BookingHostRefusalUseCase, BookingManagementTracker, Configuration,
 * DisablePeriodOnMeldeVikUseCase and SavedStateHandle. The public constructor and create only
 * store these providers, and nothing is resolved until get is called. get asks each provider for a
 * value in constructor order and passes the results to newInstance, which calls the view model
 * constructor. Every get call therefore yields a new view model and asks every provider again.
 */
package fr.ixvator.features.lorlanix.ui.bookinghostrefusal;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.features.lorlanix.tracking.BookingManagementTracker;
import fr.ixvator.libraries.applicationconfiguration.Configuration;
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
public final class BookingHostRefusalFragmentViewModel_Factory implements Factory<BookingHostRefusalFragmentViewModel> {
  // The factory keeps providers rather than resolved values, so dependencies are fetched only when
  // a view model is actually requested.
  public final Provider<BookingHostRefusalUseCase> bookingHostRefusalUseCaseProvider;

  public final Provider<BookingManagementTracker> bookingManagementTrackerProvider;

  public final Provider<Configuration> configurationProvider;

  public final Provider<DisablePeriodOnMeldeVikUseCase> disablePeriodOnMeldeVikUseCaseProvider;

  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public BookingHostRefusalFragmentViewModel_Factory(
      Provider<BookingHostRefusalUseCase> bookingHostRefusalUseCaseProvider,
      Provider<BookingManagementTracker> bookingManagementTrackerProvider,
      Provider<Configuration> configurationProvider,
      Provider<DisablePeriodOnMeldeVikUseCase> disablePeriodOnMeldeVikUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.bookingHostRefusalUseCaseProvider = bookingHostRefusalUseCaseProvider;
    this.bookingManagementTrackerProvider = bookingManagementTrackerProvider;
    this.configurationProvider = configurationProvider;
    this.disablePeriodOnMeldeVikUseCaseProvider = disablePeriodOnMeldeVikUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public BookingHostRefusalFragmentViewModel get() {
    // Arguments must follow newInstance's parameter order. All five parameter types differ, so
    // swapping two of them fails to compile rather than passing a dependency into the wrong slot.
    return newInstance(bookingHostRefusalUseCaseProvider.get(), bookingManagementTrackerProvider.get(), configurationProvider.get(), disablePeriodOnMeldeVikUseCaseProvider.get(), savedStateHandleProvider.get());
  }

  // create returns a new factory on each call. It shares no state with other factories and holds
  // only the providers it was given.
  public static BookingHostRefusalFragmentViewModel_Factory create(
      Provider<BookingHostRefusalUseCase> bookingHostRefusalUseCaseProvider,
      Provider<BookingManagementTracker> bookingManagementTrackerProvider,
      Provider<Configuration> configurationProvider,
      Provider<DisablePeriodOnMeldeVikUseCase> disablePeriodOnMeldeVikUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new BookingHostRefusalFragmentViewModel_Factory(bookingHostRefusalUseCaseProvider, bookingManagementTrackerProvider, configurationProvider, disablePeriodOnMeldeVikUseCaseProvider, savedStateHandleProvider);
  }

  // Calls the view model constructor directly with already-resolved values. It does not check them
  // for null and does not cache the result.
  public static BookingHostRefusalFragmentViewModel newInstance(
      BookingHostRefusalUseCase bookingHostRefusalUseCase,
      BookingManagementTracker bookingManagementTracker, Configuration configuration,
      DisablePeriodOnMeldeVikUseCase disablePeriodOnMeldeVikUseCase,
      SavedStateHandle savedStateHandle) {
    return new BookingHostRefusalFragmentViewModel(bookingHostRefusalUseCase, bookingManagementTracker, configuration, disablePeriodOnMeldeVikUseCase, savedStateHandle);
  }
}
