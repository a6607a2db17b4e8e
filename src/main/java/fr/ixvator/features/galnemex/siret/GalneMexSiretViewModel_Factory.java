/*
 * Keeps two providers in final fields and reads them only when get runs: saved state first, then
 * the pro credentials use case, each once per call. newInstance holds the one constructor call and
 * also accepts values directly, without providers. Nothing is cached, so repeated get calls give
 * distinct view models.
 */
package fr.ixvator.features.galnemex.siret;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.usecases.credentialsprousecase.ixvator.IxvatorCredentialsProUseCase;

import javax.inject.Provider;

/**
 * Builds the siret view model from a saved-state handle and the Ixvator pro credentials use
 * case. No qualifier is applied.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GalneMexSiretViewModel_Factory implements Factory<GalneMexSiretViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  // Supplies the credentials use case at each get; whether repeated calls share one use-case
  // object depends on how this provider is bound.
  public final Provider<IxvatorCredentialsProUseCase> ixvatorCredentialsProUseCaseProvider;

  public GalneMexSiretViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<IxvatorCredentialsProUseCase> ixvatorCredentialsProUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.ixvatorCredentialsProUseCaseProvider = ixvatorCredentialsProUseCaseProvider;
  }

  @Override
  public GalneMexSiretViewModel get() {
    // A provider failure propagates out of get; when the first one fails, the second provider is
    // not called.
    return newInstance(savedStateHandleProvider.get(), ixvatorCredentialsProUseCaseProvider.get());
  }

  // Same as calling the constructor; gives callers a static entry that mirrors newInstance.
  public static GalneMexSiretViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<IxvatorCredentialsProUseCase> ixvatorCredentialsProUseCaseProvider) {
    return new GalneMexSiretViewModel_Factory(savedStateHandleProvider, ixvatorCredentialsProUseCaseProvider);
  }

  public static GalneMexSiretViewModel newInstance(SavedStateHandle savedStateHandle,
      IxvatorCredentialsProUseCase ixvatorCredentialsProUseCase) {
    return new GalneMexSiretViewModel(savedStateHandle, ixvatorCredentialsProUseCase);
  }
}
