/*
 * Builds MeldeVikViewModel instances from twelve providers: the SavedStateHandle, six use cases, a
 * selection manager, two trackers, a TimeProvider and a CoroutineDispatcher. The constructor or
 * create stores the providers unresolved. Each get call pulls one value from every provider in a
 * fixed order and passes them to newInstance, which calls the view model constructor. Nothing is
 * cached, so every get yields a new view model, and any sharing of its dependencies comes only
 * from how their bindings are scoped.
 */
package fr.ixvator.features.gardalio.ui;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.holidayscore.timeprovider.TimeProvider;
import fr.ixvator.libraries.holidayshostcalendartracker.MeldeVikAvailabilitiesTracker;
import fr.ixvator.libraries.holidayshostcalendartracker.MeldeVikTracker;
import fr.ixvator.usecases.bookingmanagement.GetBookingUseCase;
import fr.ixvator.usecases.gardalio.ConfirmMeldeVikAvailabilitiesUseCase;
import fr.ixvator.usecases.gardalio.GetMeldeVikUseCase;
import fr.ixvator.usecases.gardalio.MeldeVikSettingsTooltipViewedUseCase;
import fr.ixvator.usecases.gardalio.ModifyMeldeVikBookableStatusUseCase;
import fr.ixvator.usecases.user.GetUserUseCase;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Dagger factory for MeldeVikViewModel. The qualifier metadata shows one constructor argument
 * carries the Dispatcher qualifier, so the CoroutineDispatcher binding is looked up by that
 * qualifier, not by type alone.
 */
@ScopeMetadata
@QualifierMetadata("fr.ixvator.libraries.dispatchers.Dispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MeldeVikViewModel_Factory implements Factory<MeldeVikViewModel> {
  // Resolved first on every get. The handle it yields is the first constructor argument of the
  // view model.
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<MeldeVikSettingsTooltipViewedUseCase> meldeVikSettingsTooltipViewedUseCaseProvider;

  public final Provider<GetBookingUseCase> getBookingUseCaseProvider;

  public final Provider<GetMeldeVikUseCase> getMeldeVikUseCaseProvider;

  public final Provider<ConfirmMeldeVikAvailabilitiesUseCase> confirmMeldeVikAvailabilitiesUseCaseProvider;

  public final Provider<ModifyMeldeVikBookableStatusUseCase> modifyMeldeVikBookableStatusUseCaseProvider;

  public final Provider<GetUserUseCase> getUserUseCaseProvider;

  // MeldeVikSelectionManager lives in this same package, which is why it needs no import. Like the
  // other providers, it is called once per get, so whether view models share a manager depends on
  // the scope of its binding.
  public final Provider<MeldeVikSelectionManager> meldeVikSelectionManagerProvider;

  public final Provider<MeldeVikTracker> meldeVikTrackerProvider;

  public final Provider<MeldeVikAvailabilitiesTracker> meldeVikAvailabilitiesTrackerProvider;

  // The field is named timeProvider rather than timeProviderProvider, yet it still holds a
  // Provider of TimeProvider. get calls it to obtain the TimeProvider value that the view model
  // receives.
  public final Provider<TimeProvider> timeProvider;

  // The name says default, but this class only forwards whatever the qualified binding passed to
  // create or the constructor yields. It never picks a dispatcher itself.
  public final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  // Parameter order must match the MeldeVikViewModel constructor order used in newInstance;
  // swapping two providers of the same type would compile and silently pass the wrong value.
  public MeldeVikViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<MeldeVikSettingsTooltipViewedUseCase> meldeVikSettingsTooltipViewedUseCaseProvider,
      Provider<GetBookingUseCase> getBookingUseCaseProvider,
      Provider<GetMeldeVikUseCase> getMeldeVikUseCaseProvider,
      Provider<ConfirmMeldeVikAvailabilitiesUseCase> confirmMeldeVikAvailabilitiesUseCaseProvider,
      Provider<ModifyMeldeVikBookableStatusUseCase> modifyMeldeVikBookableStatusUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<MeldeVikSelectionManager> meldeVikSelectionManagerProvider,
      Provider<MeldeVikTracker> meldeVikTrackerProvider,
      Provider<MeldeVikAvailabilitiesTracker> meldeVikAvailabilitiesTrackerProvider,
      Provider<TimeProvider> timeProvider, Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.meldeVikSettingsTooltipViewedUseCaseProvider = meldeVikSettingsTooltipViewedUseCaseProvider;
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
    // Each provider is called exactly once per get, left to right in constructor order. If one of
    // them throws, the exception leaves get before any view model exists, and the values already
    // fetched from earlier providers are dropped.
    return newInstance(savedStateHandleProvider.get(), meldeVikSettingsTooltipViewedUseCaseProvider.get(), getBookingUseCaseProvider.get(), getMeldeVikUseCaseProvider.get(), confirmMeldeVikAvailabilitiesUseCaseProvider.get(), modifyMeldeVikBookableStatusUseCaseProvider.get(), getUserUseCaseProvider.get(), meldeVikSelectionManagerProvider.get(), meldeVikTrackerProvider.get(), meldeVikAvailabilitiesTrackerProvider.get(), timeProvider.get(), defaultDispatcherProvider.get());
  }

  // A static alternative to the constructor that takes the same twelve parameters in the same
  // order. It resolves nothing, so no dependency is created until get is called.
  public static MeldeVikViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<MeldeVikSettingsTooltipViewedUseCase> meldeVikSettingsTooltipViewedUseCaseProvider,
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
    return new MeldeVikViewModel_Factory(savedStateHandleProvider, meldeVikSettingsTooltipViewedUseCaseProvider, getBookingUseCaseProvider, getMeldeVikUseCaseProvider, confirmMeldeVikAvailabilitiesUseCaseProvider, modifyMeldeVikBookableStatusUseCaseProvider, getUserUseCaseProvider, meldeVikSelectionManagerProvider, meldeVikTrackerProvider, meldeVikAvailabilitiesTrackerProvider, timeProvider, defaultDispatcherProvider);
  }

  // Builds the view model from values that are already resolved, with no providers involved. get
  // routes through this method, so both paths run the same constructor with the same argument
  // order.
  public static MeldeVikViewModel newInstance(SavedStateHandle savedStateHandle,
      MeldeVikSettingsTooltipViewedUseCase meldeVikSettingsTooltipViewedUseCase,
      GetBookingUseCase getBookingUseCase, GetMeldeVikUseCase getMeldeVikUseCase,
      ConfirmMeldeVikAvailabilitiesUseCase confirmMeldeVikAvailabilitiesUseCase,
      ModifyMeldeVikBookableStatusUseCase modifyMeldeVikBookableStatusUseCase,
      GetUserUseCase getUserUseCase, MeldeVikSelectionManager meldeVikSelectionManager,
      MeldeVikTracker meldeVikTracker,
      MeldeVikAvailabilitiesTracker meldeVikAvailabilitiesTracker, TimeProvider timeProvider,
      CoroutineDispatcher defaultDispatcher) {
    // Arguments mirror the parameter list, with the handle first and the dispatcher last. This is
    // where a changed constructor signature has to be matched.
    return new MeldeVikViewModel(savedStateHandle, meldeVikSettingsTooltipViewedUseCase, getBookingUseCase, getMeldeVikUseCase, confirmMeldeVikAvailabilitiesUseCase, modifyMeldeVikBookableStatusUseCase, getUserUseCase, meldeVikSelectionManager, meldeVikTracker, meldeVikAvailabilitiesTracker, timeProvider, defaultDispatcher);
  }
}
