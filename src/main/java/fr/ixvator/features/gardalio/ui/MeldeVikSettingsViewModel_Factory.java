/*
 * Builds MeldeVikSettingsViewModel for Dagger from four dependencies: a SavedStateHandle, a
 * Configuration, a GetUserUseCase and a MeldeVikSettingsTracker. The constructor or create()
 * stores their providers. Each get() resolves all four in that order and passes them to
 * newInstance, which calls the view model constructor. Nothing is cached, so each get() gives a
 * new view model.
 */
package fr.ixvator.features.gardalio.ui;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.applicationconfiguration.Configuration;
import fr.ixvator.libraries.holidayshostcalendartracker.MeldeVikSettingsTracker;
import fr.ixvator.usecases.user.GetUserUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class MeldeVikSettingsViewModel_Factory implements Factory<MeldeVikSettingsViewModel> {
  // Holding providers instead of values means dependencies are looked up on each get(), not when
  // the factory is made.
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<Configuration> configurationProvider;

  public final Provider<GetUserUseCase> getUserUseCaseProvider;

  public final Provider<MeldeVikSettingsTracker> meldeVikSettingsTrackerProvider;

  // The four parameters keep the same order here, in create(), in get() and in newInstance(), so a
  // new dependency has to be added to all of them.
  public MeldeVikSettingsViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<Configuration> configurationProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<MeldeVikSettingsTracker> meldeVikSettingsTrackerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.configurationProvider = configurationProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.meldeVikSettingsTrackerProvider = meldeVikSettingsTrackerProvider;
  }

  @Override
  public MeldeVikSettingsViewModel get() {
    // The arguments are evaluated left to right, so a provider that throws stops the later ones
    // from being asked and no view model is returned.
    return newInstance(savedStateHandleProvider.get(), configurationProvider.get(), getUserUseCaseProvider.get(), meldeVikSettingsTrackerProvider.get());
  }

  public static MeldeVikSettingsViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<Configuration> configurationProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<MeldeVikSettingsTracker> meldeVikSettingsTrackerProvider) {
    return new MeldeVikSettingsViewModel_Factory(savedStateHandleProvider, configurationProvider, getUserUseCaseProvider, meldeVikSettingsTrackerProvider);
  }

  // Accepts values that have already been resolved, letting a caller build the view model directly
  // without any providers.
  public static MeldeVikSettingsViewModel newInstance(SavedStateHandle savedStateHandle,
      Configuration configuration, GetUserUseCase getUserUseCase,
      MeldeVikSettingsTracker meldeVikSettingsTracker) {
    return new MeldeVikSettingsViewModel(savedStateHandle, configuration, getUserUseCase, meldeVikSettingsTracker);
  }
}
