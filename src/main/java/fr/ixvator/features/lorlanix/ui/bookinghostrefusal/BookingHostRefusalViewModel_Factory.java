/*
 * Builds BookingHostRefusalViewModel objects from five Dagger providers: the refusal use case, the
 * booking-management tracker, the configuration, the period-disabling use case and a
 * SavedStateHandle. create, or the constructor, keeps the providers. Each get call pulls one value
 * from every provider and passes them to newInstance, which calls the view model's constructor in
 * that same argument order. No view model is cached, so every get yields a new one.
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
public final class BookingHostRefusalViewModel_Factory implements Factory<BookingHostRefusalViewModel> {
  // Provider order here, in create and in newInstance matches the view model's constructor; since
  // all five types differ, a mismatch fails to compile rather than swapping values.
  public final Provider<BookingHostRefusalUseCase> bookingHostRefusalUseCaseProvider;

  public final Provider<BookingManagementTracker> bookingManagementTrackerProvider;

  public final Provider<Configuration> configurationProvider;

  public final Provider<DisablePeriodOnMeldeVikUseCase> disablePeriodOnMeldeVikUseCaseProvider;

  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public BookingHostRefusalViewModel_Factory(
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
  public BookingHostRefusalViewModel get() {
    // Providers are called left to right, so the use case is resolved first and the
    // SavedStateHandle last; an exception from any provider stops construction before the view
    // model exists.
    return newInstance(bookingHostRefusalUseCaseProvider.get(), bookingManagementTrackerProvider.get(), configurationProvider.get(), disablePeriodOnMeldeVikUseCaseProvider.get(), savedStateHandleProvider.get());
  }

  // Static alternative to the constructor.
  public static BookingHostRefusalViewModel_Factory create(
      Provider<BookingHostRefusalUseCase> bookingHostRefusalUseCaseProvider,
      Provider<BookingManagementTracker> bookingManagementTrackerProvider,
      Provider<Configuration> configurationProvider,
      Provider<DisablePeriodOnMeldeVikUseCase> disablePeriodOnMeldeVikUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new BookingHostRefusalViewModel_Factory(bookingHostRefusalUseCaseProvider, bookingManagementTrackerProvider, configurationProvider, disablePeriodOnMeldeVikUseCaseProvider, savedStateHandleProvider);
  }

  // Callable without providers, for instance with hand-built arguments.
  public static BookingHostRefusalViewModel newInstance(
      BookingHostRefusalUseCase bookingHostRefusalUseCase,
      BookingManagementTracker bookingManagementTracker, Configuration configuration,
      DisablePeriodOnMeldeVikUseCase disablePeriodOnMeldeVikUseCase,
      SavedStateHandle savedStateHandle) {
    return new BookingHostRefusalViewModel(bookingHostRefusalUseCase, bookingManagementTracker, configuration, disablePeriodOnMeldeVikUseCase, savedStateHandle);
  }
}
