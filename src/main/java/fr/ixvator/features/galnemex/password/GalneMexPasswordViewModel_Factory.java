/*
 * Builds GalneMexPasswordViewModel for Dagger from two providers, one for a SavedStateHandle and
 * one for a CredentialsUseCase. The constructor or create only stores the providers. Each get
 * reads both providers once, saved state first, and passes the values to newInstance, which makes
 * the single constructor call. A new view model comes back from every get, whatever the providers
 * themselves return.
 */
package fr.ixvator.features.galnemex.password;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GalneMexPasswordViewModel_Factory implements Factory<GalneMexPasswordViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<CredentialsUseCase> credentialsUseCaseProvider;

  public GalneMexPasswordViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CredentialsUseCase> credentialsUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.credentialsUseCaseProvider = credentialsUseCaseProvider;
  }

  @Override
  public GalneMexPasswordViewModel get() {
    // Dependencies are fetched only here, when a view model is requested, so building the factory
    // creates none of them; a provider that throws stops creation before the next is asked.
    return newInstance(savedStateHandleProvider.get(), credentialsUseCaseProvider.get());
  }

  public static GalneMexPasswordViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CredentialsUseCase> credentialsUseCaseProvider) {
    return new GalneMexPasswordViewModel_Factory(savedStateHandleProvider, credentialsUseCaseProvider);
  }

  // Static and free of providers, so values already in hand can be passed straight in; get routes
  // through it, so both paths share one constructor call.
  public static GalneMexPasswordViewModel newInstance(
      SavedStateHandle savedStateHandle, CredentialsUseCase credentialsUseCase) {
    return new GalneMexPasswordViewModel(savedStateHandle, credentialsUseCase);
  }
}
