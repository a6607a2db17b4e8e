/*
 * Builds AccountBlockedEnableTwoFactorAuthViewModel from a Configuration, a SavedStateHandle and a
 * OneStep2faChangeUseCase. Each get pulls all three from their providers and passes them to the
 * constructor through newInstance, so no dependency or view model is kept between calls. create
 * wraps existing providers in a new factory, while newInstance serves callers that already hold
 * resolved values.
 */
package fr.ixvator.features.login.viewmodels;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.applicationconfiguration.Configuration;
import fr.ixvator.usecases.ralnera.OneStep2faChangeUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AccountBlockedEnableTwoFactorAuthViewModel_Factory implements Factory<AccountBlockedEnableTwoFactorAuthViewModel> {
  public final Provider<Configuration> configurationProvider;

  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<OneStep2faChangeUseCase> oneStepChangeUseCaseProvider;

  public AccountBlockedEnableTwoFactorAuthViewModel_Factory(
      Provider<Configuration> configurationProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<OneStep2faChangeUseCase> oneStepChangeUseCaseProvider) {
    this.configurationProvider = configurationProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.oneStepChangeUseCaseProvider = oneStepChangeUseCaseProvider;
  }

  @Override
  public AccountBlockedEnableTwoFactorAuthViewModel get() {
    // Providers are queried in constructor order: configuration, then saved state, then the use
    // case. If one throws, the later ones are never called.
    return newInstance(configurationProvider.get(), savedStateHandleProvider.get(), oneStepChangeUseCaseProvider.get());
  }

  public static AccountBlockedEnableTwoFactorAuthViewModel_Factory create(
      Provider<Configuration> configurationProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<OneStep2faChangeUseCase> oneStepChangeUseCaseProvider) {
    return new AccountBlockedEnableTwoFactorAuthViewModel_Factory(configurationProvider, savedStateHandleProvider, oneStepChangeUseCaseProvider);
  }

  // Forwards its arguments unchanged, in the same positions, to the view model constructor.
  public static AccountBlockedEnableTwoFactorAuthViewModel newInstance(
      Configuration configuration, SavedStateHandle savedStateHandle,
      OneStep2faChangeUseCase oneStepChangeUseCase) {
    return new AccountBlockedEnableTwoFactorAuthViewModel(configuration, savedStateHandle, oneStepChangeUseCase);
  }
}
