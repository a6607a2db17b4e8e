/*
 * Supplies InstallmentsAuthenticationViewModel instances from two providers, one for the
 * SavedStateHandle and one for the authentication use case. Unlike the installments payment
 * factory, it needs no call-time arguments, so it implements Dagger's Factory and its get takes
 * nothing. The static create and newInstance follow the same pattern as the other factories:
 * create stores providers, and newInstance calls the constructor.
 */
package fr.ixvator.features.selectpaymentmethod.ui.methods.installments.authentication;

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
  private final Provider<SavedStateHandle> handleProvider;

  private final Provider<InstallmentsAuthenticationUseCase> installmentsAuthenticationUseCaseProvider;

  public InstallmentsAuthenticationViewModel_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<InstallmentsAuthenticationUseCase> installmentsAuthenticationUseCaseProvider) {
    this.handleProvider = handleProvider;
    this.installmentsAuthenticationUseCaseProvider = installmentsAuthenticationUseCaseProvider;
  }

  @Override
  public InstallmentsAuthenticationViewModel get() {
    // Both providers are queried on every call, in the constructor's argument order, and their
    // results go straight to newInstance.
    return newInstance(handleProvider.get(), installmentsAuthenticationUseCaseProvider.get());
  }

  public static InstallmentsAuthenticationViewModel_Factory create(
      Provider<SavedStateHandle> handleProvider,
      Provider<InstallmentsAuthenticationUseCase> installmentsAuthenticationUseCaseProvider) {
    return new InstallmentsAuthenticationViewModel_Factory(handleProvider, installmentsAuthenticationUseCaseProvider);
  }

  // The only place here that calls the view model's constructor, usable directly when both
  // dependencies are already at hand.
  public static InstallmentsAuthenticationViewModel newInstance(SavedStateHandle handle,
      InstallmentsAuthenticationUseCase installmentsAuthenticationUseCase) {
    return new InstallmentsAuthenticationViewModel(handle, installmentsAuthenticationUseCase);
  }
}
