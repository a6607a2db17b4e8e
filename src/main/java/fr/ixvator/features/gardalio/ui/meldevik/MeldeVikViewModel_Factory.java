/*
 * Lets Dagger create MeldeVikViewModel. Each constructor or create() call stores eleven providers,
 * one per view model constructor argument. get() reads every one of them afresh and passes the
 * values by position through newInstance to the view model constructor. Apart from these final
 * provider fields the factory keeps no state, so one factory can build any number of view models.
 */
package fr.ixvator.features.gardalio.ui.meldevik;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.holidayscore.TimeProvider;
import fr.ixvator.libraries.holidayshostcalendartracker.MeldeVikAvailabilitiesTracker;
import fr.ixvator.libraries.holidayshostcalendartracker.MeldeVikTracker;
import fr.ixvator.usecases.bookingmanagement.GetBookingUseCase;
import fr.ixvator.usecases.gardalio.ConfirmMeldeVikAvailabilitiesUseCase;
import fr.ixvator.usecases.gardalio.GetMeldeVikUseCase;
import fr.ixvator.usecases.gardalio.ModifyMeldeVikBookableStatusUseCase;
import fr.ixvator.usecases.user.GetUserUseCase;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Builds a MeldeVikViewModel from eleven providers; the qualifier metadata records that the
 * dispatcher binding carries the Dispatcher qualifier.
 */
@ScopeMetadata
@QualifierMetadata("fr.ixvator.libraries.dispatchers.Dispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MeldeVikViewModel_Factory implements Factory<MeldeVikViewModel> {
  // Like every field here, this is read once per get() and never cached, so each view model
  // receives whatever the binding yields at that moment, whether shared or new.
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<GetBookingUseCase> getBookingUseCaseProvider;

  public final Provider<GetMeldeVikUseCase> getMeldeVikUseCaseProvider;

  public final Provider<ConfirmMeldeVikAvailabilitiesUseCase> confirmMeldeVikAvailabilitiesUseCaseProvider;

  public final Provider<ModifyMeldeVikBookableStatusUseCase> modifyMeldeVikBookableStatusUseCaseProvider;

  public final Provider<GetUserUseCase> getUserUseCaseProvider;

  public final Provider<MeldeVikSelectionManager> meldeVikSelectionManagerProvider;

  public final Provider<MeldeVikTracker> meldeVikTrackerProvider;

  public final Provider<MeldeVikAvailabilitiesTracker> meldeVikAvailabilitiesTrackerProvider;

  // Despite its name, this field is the Dagger Provider wrapping TimeProvider; calling get() on it
  // yields the TimeProvider passed to the view model.
  public final Provider<TimeProvider> timeProvider;

  // Read last in get(), so a failure here happens only after all other providers have already been
  // queried.
  public final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  // Stores providers only; nothing is requested here, so building the factory never triggers
  // construction of any dependency.
  public MeldeVikViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetBookingUseCase> getBookingUseCaseProvider,
      Provider<GetMeldeVikUseCase> getMeldeVikUseCaseProvider,
      Provider<ConfirmMeldeVikAvailabilitiesUseCase> confirmMeldeVikAvailabilitiesUseCaseProvider,
      Provider<ModifyMeldeVikBookableStatusUseCase> modifyMeldeVikBookableStatusUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<MeldeVikSelectionManager> meldeVikSelectionManagerProvider,
      Provider<MeldeVikTracker> meldeVikTrackerProvider,
      Provider<MeldeVikAvailabilitiesTracker> meldeVikAvailabilitiesTrackerProvider,
      Provider<TimeProvider> timeProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    // The fields are assigned in parameter order and are final, so the providers cannot be swapped
    // once the factory exists.
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getBookingUseCaseProvider = getBookingUseCaseProvider;
    this.getMeldeVikUseCaseProvider = getMeldeVikUseCaseProvider;
    this.confirmMeldeVikAvailabilitiesUseCaseProvider = confirmMeldeVikAvailabilitiesUseCaseProvider;
    this.modifyMeldeVikBookableStatusUseCaseProvider = modifyMeldeVikBookableStatusUseCaseProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.meldeVikSelectionManagerProvider = meldeVikSelectionManagerProvider;
    this.meldeVikTrackerProvider = meldeVikTrackerProvider;
    this.meldeVikAvailabilitiesTrackerProvider = meldeVikAvailabilitiesTrackerProvider;
    this.timeProvider = timeProvider;
    this.defaultDispatcherProvider = defaultDispatcherProvider;
  }

  @Override
  public MeldeVikViewModel get() {
    // Java evaluates the eleven provider reads left to right, so dependencies are requested in
    // constructor order, and an exception from any read aborts the build before the view model
    // constructor runs. Each call yields a new view model, since nothing here caches the result.
    return newInstance(savedStateHandleProvider.get(), getBookingUseCaseProvider.get(), getMeldeVikUseCaseProvider.get(), confirmMeldeVikAvailabilitiesUseCaseProvider.get(), modifyMeldeVikBookableStatusUseCaseProvider.get(), getUserUseCaseProvider.get(), meldeVikSelectionManagerProvider.get(), meldeVikTrackerProvider.get(), meldeVikAvailabilitiesTrackerProvider.get(), timeProvider.get(), defaultDispatcherProvider.get());
  }

  // Static counterpart of the constructor: it returns a new factory on every call and takes the
  // providers in the same order.
  public static MeldeVikViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetBookingUseCase> getBookingUseCaseProvider,
      Provider<GetMeldeVikUseCase> getMeldeVikUseCaseProvider,
      Provider<ConfirmMeldeVikAvailabilitiesUseCase> confirmMeldeVikAvailabilitiesUseCaseProvider,
      Provider<ModifyMeldeVikBookableStatusUseCase> modifyMeldeVikBookableStatusUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<MeldeVikSelectionManager> meldeVikSelectionManagerProvider,
      Provider<MeldeVikTracker> meldeVikTrackerProvider,
      Provider<MeldeVikAvailabilitiesTracker> meldeVikAvailabilitiesTrackerProvider,
      Provider<TimeProvider> timeProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    return new MeldeVikViewModel_Factory(savedStateHandleProvider, getBookingUseCaseProvider, getMeldeVikUseCaseProvider, confirmMeldeVikAvailabilitiesUseCaseProvider, modifyMeldeVikBookableStatusUseCaseProvider, getUserUseCaseProvider, meldeVikSelectionManagerProvider, meldeVikTrackerProvider, meldeVikAvailabilitiesTrackerProvider, timeProvider, defaultDispatcherProvider);
  }

  // Builds the view model from ready values; parameter order must stay in step with the
  // MeldeVikViewModel constructor, since every argument is passed by position.
  public static MeldeVikViewModel newInstance(SavedStateHandle savedStateHandle,
      GetBookingUseCase getBookingUseCase, GetMeldeVikUseCase getMeldeVikUseCase,
      ConfirmMeldeVikAvailabilitiesUseCase confirmMeldeVikAvailabilitiesUseCase,
      ModifyMeldeVikBookableStatusUseCase modifyMeldeVikBookableStatusUseCase,
      GetUserUseCase getUserUseCase, MeldeVikSelectionManager meldeVikSelectionManager,
      MeldeVikTracker meldeVikTracker,
      MeldeVikAvailabilitiesTracker meldeVikAvailabilitiesTracker, TimeProvider timeProvider,
      CoroutineDispatcher defaultDispatcher) {
    // Passes its inputs straight through with no checks, so a null argument reaches the view model
    // constructor as it is.
    return new MeldeVikViewModel(savedStateHandle, getBookingUseCase, getMeldeVikUseCase, confirmMeldeVikAvailabilitiesUseCase, modifyMeldeVikBookableStatusUseCase, getUserUseCase, meldeVikSelectionManager, meldeVikTracker, meldeVikAvailabilitiesTracker, timeProvider, defaultDispatcher);
  }
}
