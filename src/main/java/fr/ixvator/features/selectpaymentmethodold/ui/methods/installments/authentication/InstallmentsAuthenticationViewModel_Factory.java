/*
 * Builds InstallmentsAuthenticationViewModel instances for dependency injection. It pulls a
 * SavedStateHandle and an InstallmentsAuthenticationUseCase from two providers and passes them to
 * the constructor. get resolves both providers on every call, so each call builds a new view
 * model. newInstance is the direct path when both arguments are already at hand.
 */
package fr.ixvator.features.selectpaymentmethodold.ui.methods.installments.authentication;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.usecases.paymentusecase.InstallmentsAuthenticationUseCase;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class InstallmentsAuthenticationViewModel_Factory implements Factory<InstallmentsAuthenticationViewModel> {
  /**
   * The providers are kept unresolved, so each get call asks them again instead of reusing one
   * cached pair of dependencies.
   */
  public final Provider<SavedStateHandle> handleProvider;

  public final Provider<InstallmentsAuthenticationUseCase> installmentsAuthenticationUseCaseProvider;

  public InstallmentsAuthenticationViewModel_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<InstallmentsAuthenticationUseCase> installmentsAuthenticationUseCaseProvider) {
    this.handleProvider = handleProvider;
    this.installmentsAuthenticationUseCaseProvider = installmentsAuthenticationUseCaseProvider;
  }

  @Override
  public InstallmentsAuthenticationViewModel get() {
    // Arguments are resolved in constructor order: the handle first, then the use case.
    return newInstance(handleProvider.get(), installmentsAuthenticationUseCaseProvider.get());
  }

  public static InstallmentsAuthenticationViewModel_Factory create(
      Provider<SavedStateHandle> handleProvider,
      Provider<InstallmentsAuthenticationUseCase> installmentsAuthenticationUseCaseProvider) {
    return new InstallmentsAuthenticationViewModel_Factory(handleProvider, installmentsAuthenticationUseCaseProvider);
  }

  public static InstallmentsAuthenticationViewModel newInstance(SavedStateHandle handle,
      InstallmentsAuthenticationUseCase installmentsAuthenticationUseCase) {
    return new InstallmentsAuthenticationViewModel(handle, installmentsAuthenticationUseCase);
  }
}
