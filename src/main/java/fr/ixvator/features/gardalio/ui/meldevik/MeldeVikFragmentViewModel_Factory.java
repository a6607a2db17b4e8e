/*
 * Builds MeldeVikFragmentViewModel from eight dependencies, each held as a Provider. The
 * constructor and create only store the providers, and nothing is resolved until get. get asks
 * each provider once per call and passes the results to newInstance in a fixed order, so every get
 * yields a new view model built from whatever the providers return at that moment. newInstance can
 * also be called directly with ready objects.
 */
package fr.ixvator.features.gardalio.ui.meldevik;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.holidayscore.TimeProvider;
import fr.ixvator.libraries.holidayshostcalendartracker.MeldeVikTracker;
import fr.ixvator.usecases.bookingmanagement.GetBookingUseCase;
import fr.ixvator.usecases.gardalio.GetMeldeVikUseCase;
import fr.ixvator.usecases.user.GetUserUseCase;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Lists the one qualifier that applies among the injected dependencies, so that dependency is
 * resolved by qualifier as well as by type rather than as a plain CoroutineDispatcher.
 */
@ScopeMetadata
@QualifierMetadata("fr.ixvator.libraries.dispatchers.DefaultDispatcher")
@DaggerGenerated
public final class MeldeVikFragmentViewModel_Factory implements Factory<MeldeVikFragmentViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<GetBookingUseCase> getBookingUseCaseProvider;

  private final Provider<GetMeldeVikUseCase> getMeldeVikUseCaseProvider;

  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  private final Provider<MeldeVikSelectionManager> meldeVikSelectionManagerProvider;

  private final Provider<MeldeVikTracker> meldeVikTrackerProvider;

  /**
   * The name lacks the Provider suffix its siblings carry, but it is still a Provider whose get
   * yields the TimeProvider.
   */
  private final Provider<TimeProvider> timeProvider;

  private final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  public MeldeVikFragmentViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetBookingUseCase> getBookingUseCaseProvider,
      Provider<GetMeldeVikUseCase> getMeldeVikUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<MeldeVikSelectionManager> meldeVikSelectionManagerProvider,
      Provider<MeldeVikTracker> meldeVikTrackerProvider,
      Provider<TimeProvider> timeProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getBookingUseCaseProvider = getBookingUseCaseProvider;
    this.getMeldeVikUseCaseProvider = getMeldeVikUseCaseProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.meldeVikSelectionManagerProvider = meldeVikSelectionManagerProvider;
    this.meldeVikTrackerProvider = meldeVikTrackerProvider;
    this.timeProvider = timeProvider;
    this.defaultDispatcherProvider = defaultDispatcherProvider;
  }

  @Override
  public MeldeVikFragmentViewModel get() {
    // All eight providers are resolved again on each call, so this factory keeps no view model;
    // any reuse of one instance depends on the caller.
    return newInstance(savedStateHandleProvider.get(), getBookingUseCaseProvider.get(), getMeldeVikUseCaseProvider.get(), getUserUseCaseProvider.get(), meldeVikSelectionManagerProvider.get(), meldeVikTrackerProvider.get(), timeProvider.get(), defaultDispatcherProvider.get());
  }

  public static MeldeVikFragmentViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetBookingUseCase> getBookingUseCaseProvider,
      Provider<GetMeldeVikUseCase> getMeldeVikUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<MeldeVikSelectionManager> meldeVikSelectionManagerProvider,
      Provider<MeldeVikTracker> meldeVikTrackerProvider,
      Provider<TimeProvider> timeProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    // Returns a new factory on every call, unlike the key factories that share one instance,
    // because this one holds providers passed in by the caller.
    return new MeldeVikFragmentViewModel_Factory(savedStateHandleProvider, getBookingUseCaseProvider, getMeldeVikUseCaseProvider, getUserUseCaseProvider, meldeVikSelectionManagerProvider, meldeVikTrackerProvider, timeProvider, defaultDispatcherProvider);
  }

  public static MeldeVikFragmentViewModel newInstance(SavedStateHandle savedStateHandle,
      GetBookingUseCase getBookingUseCase, GetMeldeVikUseCase getMeldeVikUseCase,
      GetUserUseCase getUserUseCase, MeldeVikSelectionManager meldeVikSelectionManager,
      MeldeVikTracker meldeVikTracker, TimeProvider timeProvider,
      CoroutineDispatcher defaultDispatcher) {
    // The argument order mirrors the MeldeVikFragmentViewModel constructor. Adding, removing or
    // reordering a dependency there needs matching changes to the fields, the factory constructor,
    // get and create.
    return new MeldeVikFragmentViewModel(savedStateHandle, getBookingUseCase, getMeldeVikUseCase, getUserUseCase, meldeVikSelectionManager, meldeVikTracker, timeProvider, defaultDispatcher);
  }
}
