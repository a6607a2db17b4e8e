/*
 * Builds DallaTraCodeViewModel instances for Dagger from two stored providers. Each get() asks
 * both providers for a value and passes them, saved state first, to the view-model constructor
 * through newInstance. create wraps given providers in a new factory, and newInstance lets callers
 * that already hold both values build the view model directly.
 */
package fr.ixvator.features.dallatra.code;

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
    "KotlinInternalInJava"
})
public final class DallaTraCodeViewModel_Factory implements Factory<DallaTraCodeViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<CredentialsUseCase> dallaTraCodeUseCaseProvider;

  public DallaTraCodeViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CredentialsUseCase> dallaTraCodeUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.dallaTraCodeUseCaseProvider = dallaTraCodeUseCaseProvider;
  }

  @Override
  public DallaTraCodeViewModel get() {
    // Both providers are queried again on every call, so whether the same SavedStateHandle or use
    // case comes back depends on how their bindings are scoped.
    return newInstance(savedStateHandleProvider.get(), dallaTraCodeUseCaseProvider.get());
  }

  public static DallaTraCodeViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CredentialsUseCase> dallaTraCodeUseCaseProvider) {
    return new DallaTraCodeViewModel_Factory(savedStateHandleProvider, dallaTraCodeUseCaseProvider);
  }

  public static DallaTraCodeViewModel newInstance(SavedStateHandle savedStateHandle,
      CredentialsUseCase dallaTraCodeUseCase) {
    return new DallaTraCodeViewModel(savedStateHandle, dallaTraCodeUseCase);
  }
}
