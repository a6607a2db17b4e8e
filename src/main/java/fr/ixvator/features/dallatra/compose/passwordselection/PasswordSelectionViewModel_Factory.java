/*
 * Builds PasswordSelectionViewModel instances for the Dagger graph from two providers, one for the
 * SavedStateHandle and one for the CredentialsUseCase. The graph calls create once to wrap the
 * providers and then calls get on each request. get draws a value from each provider and hands
 * both to newInstance, the only place the view model's constructor is called.
 */
package fr.ixvator.features.dallatra.compose.passwordselection;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.usecases.credentials.CredentialsUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PasswordSelectionViewModel_Factory implements Factory<PasswordSelectionViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<CredentialsUseCase> credentialsUseCaseProvider;

  public PasswordSelectionViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CredentialsUseCase> credentialsUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.credentialsUseCaseProvider = credentialsUseCaseProvider;
  }

  @Override
  public PasswordSelectionViewModel get() {
    // Both providers are queried again on every call, in constructor order, so whether two view
    // models share a dependency depends on that provider's binding and not on this factory.
    return newInstance(savedStateHandleProvider.get(), credentialsUseCaseProvider.get());
  }

  public static PasswordSelectionViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CredentialsUseCase> credentialsUseCaseProvider) {
    return new PasswordSelectionViewModel_Factory(savedStateHandleProvider, credentialsUseCaseProvider);
  }

  public static PasswordSelectionViewModel newInstance(SavedStateHandle savedStateHandle,
      CredentialsUseCase credentialsUseCase) {
    return new PasswordSelectionViewModel(savedStateHandle, credentialsUseCase);
  }
}
