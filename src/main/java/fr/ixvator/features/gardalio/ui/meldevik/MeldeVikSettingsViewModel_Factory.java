/*
 * Lets Dagger create MeldeVikSettingsViewModel: the constructor or create() stores one provider
 * per constructor argument, and get() pulls a value from each provider and hands them to
 * newInstance, which calls the view model constructor. The factory holds no other state, so the
 * same factory can serve many requests.
 */
package fr.ixvator.features.gardalio.ui.meldevik;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.applicationconfiguration.Configuration;
import fr.ixvator.libraries.holidayshostcalendartracker.MeldeVikSettingsTracker;
import fr.ixvator.usecases.user.GetUserUseCase;

import javax.inject.Provider;

/**
 * Builds a MeldeVikSettingsViewModel from four providers; no scope or qualifier is set, so
 * every get() yields a new instance.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MeldeVikSettingsViewModel_Factory implements Factory<MeldeVikSettingsViewModel> {
  // Each provider is read on every get() call and never cached here; whether a read yields a
  // shared or a new object depends on the binding behind it.
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<Configuration> configurationProvider;

  public final Provider<GetUserUseCase> getUserUseCaseProvider;

  public final Provider<MeldeVikSettingsTracker> meldeVikSettingsTrackerProvider;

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
    // Arguments are evaluated left to right, so the providers are queried in constructor order,
    // and an exception from any of them stops the build before the view model exists.
    return newInstance(savedStateHandleProvider.get(), configurationProvider.get(), getUserUseCaseProvider.get(), meldeVikSettingsTrackerProvider.get());
  }

  // Returns a new factory on each call, unlike the single shared key factory used for the key
  // string.
  public static MeldeVikSettingsViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<Configuration> configurationProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<MeldeVikSettingsTracker> meldeVikSettingsTrackerProvider) {
    return new MeldeVikSettingsViewModel_Factory(savedStateHandleProvider, configurationProvider, getUserUseCaseProvider, meldeVikSettingsTrackerProvider);
  }

  // Lets a caller that already holds the four values build the view model without going through
  // providers.
  public static MeldeVikSettingsViewModel newInstance(SavedStateHandle savedStateHandle,
      Configuration configuration, GetUserUseCase getUserUseCase,
      MeldeVikSettingsTracker meldeVikSettingsTracker) {
    return new MeldeVikSettingsViewModel(savedStateHandle, configuration, getUserUseCase, meldeVikSettingsTracker);
  }
}
