/*
 * Supplies InstallmentsAuthenticationViewModel instances from two providers, a SavedStateHandle
 * and an InstallmentsAuthenticationUseCase. create only stores the providers; each get asks both
 * providers for a value and passes them to newInstance, which calls the constructor, so every get
 * yields a new view model.
 */
package fr.ixvator.features.selectpaymentmethod.split.ui.methods.installments.authentication;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.usecases.paymentusecase.InstallmentsAuthenticationUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InstallmentsAuthenticationViewModel_Factory implements Factory<InstallmentsAuthenticationViewModel> {
  public final Provider<SavedStateHandle> handleProvider;

  public final Provider<InstallmentsAuthenticationUseCase> installmentsAuthenticationUseCaseProvider;

  public InstallmentsAuthenticationViewModel_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<InstallmentsAuthenticationUseCase> installmentsAuthenticationUseCaseProvider) {
    this.handleProvider = handleProvider;
    this.installmentsAuthenticationUseCaseProvider = installmentsAuthenticationUseCaseProvider;
  }

  @Override
  public InstallmentsAuthenticationViewModel get() {
    // The handle is requested before the use case; whether either provider returns a shared or a
    // fresh object is up to that provider.
    return newInstance(handleProvider.get(), installmentsAuthenticationUseCaseProvider.get());
  }

  public static InstallmentsAuthenticationViewModel_Factory create(
      Provider<SavedStateHandle> handleProvider,
      Provider<InstallmentsAuthenticationUseCase> installmentsAuthenticationUseCaseProvider) {
    return new InstallmentsAuthenticationViewModel_Factory(handleProvider, installmentsAuthenticationUseCaseProvider);
  }

  // Constructs directly from ready values, bypassing the providers.
  public static InstallmentsAuthenticationViewModel newInstance(SavedStateHandle handle,
      InstallmentsAuthenticationUseCase installmentsAuthenticationUseCase) {
    return new InstallmentsAuthenticationViewModel(handle, installmentsAuthenticationUseCase);
  }
}
