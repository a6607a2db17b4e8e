/*
 * Builds GalneMexCompanyViewModel instances for Dagger. The factory holds two providers, and each
 * get call asks them for a SavedStateHandle and a CredentialsProUseCase. It passes both to the
 * static newInstance, which calls the view model constructor. The static create wraps a pair of
 * providers in a new factory.
 */
package fr.ixvator.features.galnemex.company;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.usecases.credentialsprousecase.CredentialsProUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GalneMexCompanyViewModel_Factory implements Factory<GalneMexCompanyViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<CredentialsProUseCase> credentialsProUseCaseProvider;

  public GalneMexCompanyViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CredentialsProUseCase> credentialsProUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.credentialsProUseCaseProvider = credentialsProUseCaseProvider;
  }

  @Override
  public GalneMexCompanyViewModel get() {
    // The providers are resolved on every call, not once at construction, so each new view model
    // receives whatever the two providers return at that moment.
    return newInstance(savedStateHandleProvider.get(), credentialsProUseCaseProvider.get());
  }

  public static GalneMexCompanyViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CredentialsProUseCase> credentialsProUseCaseProvider) {
    return new GalneMexCompanyViewModel_Factory(savedStateHandleProvider, credentialsProUseCaseProvider);
  }

  public static GalneMexCompanyViewModel newInstance(SavedStateHandle savedStateHandle,
      CredentialsProUseCase credentialsProUseCase) {
    return new GalneMexCompanyViewModel(savedStateHandle, credentialsProUseCase);
  }
}
