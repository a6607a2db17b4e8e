/*
 * Builds GalneMexCodeViewModel objects for Dagger from a SavedStateHandle and a
 * CredentialsUseCase, each taken from its own Provider. The constructor and create both just store
 * the two providers. Every get() asks both providers again and passes the results to newInstance,
 * so each call returns a new view model. Whether the handle and use case are shared between those
 * view models depends on how their providers are scoped.
 */
package fr.ixvator.features.galnemex.code;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class GalneMexCodeViewModel_Factory implements Factory<GalneMexCodeViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<CredentialsUseCase> galneMexCodeUseCaseProvider;

  public GalneMexCodeViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CredentialsUseCase> galneMexCodeUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.galneMexCodeUseCaseProvider = galneMexCodeUseCaseProvider;
  }

  @Override
  public GalneMexCodeViewModel get() {
    // Both providers are read at the moment of the call, not when the factory is built, so a
    // dependency that is unavailable only fails here.
    return newInstance(savedStateHandleProvider.get(), galneMexCodeUseCaseProvider.get());
  }

  // Static entry point used in place of the constructor; it returns a new factory on every call
  // rather than a shared one.
  public static GalneMexCodeViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CredentialsUseCase> galneMexCodeUseCaseProvider) {
    return new GalneMexCodeViewModel_Factory(savedStateHandleProvider, galneMexCodeUseCaseProvider);
  }

  public static GalneMexCodeViewModel newInstance(SavedStateHandle savedStateHandle,
      CredentialsUseCase galneMexCodeUseCase) {
    // Argument order must match the GalneMexCodeViewModel constructor.
    return new GalneMexCodeViewModel(savedStateHandle, galneMexCodeUseCase);
  }
}
