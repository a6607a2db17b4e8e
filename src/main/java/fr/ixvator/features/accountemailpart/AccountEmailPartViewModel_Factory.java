/*
 * Builds AccountEmailPartViewModel instances for Dagger by holding one Provider per constructor
 * dependency and resolving them only when an instance is requested. The graph calls create once
 * with eight providers, then calls get whenever a ViewModel is needed. get pulls a value from
 * every provider and hands them to newInstance, which calls the constructor directly. The factory
 * keeps no instance between calls, so whether a dependency is shared or fresh is decided by that
 * dependency's own provider, not here.
 */
package fr.ixvator.features.accountemailpart;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.usecases.accountusecase.ChangeEmailUseCase;
import fr.ixvator.usecases.accountusecase.GetAccountV2UseCase;
import fr.ixvator.usecases.checkpolicies.CheckPoliciesUseCase;
import fr.ixvator.usecases.user.GetUserUseCase;
import fr.ixvator.usecases.user.SaveUserUseCase;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The empty scope metadata means the ViewModel is unscoped at this level. The qualifier metadata
 * records that one constructor dependency is looked up by the Dispatcher qualifier as well as by
 * its type.
 */
@ScopeMetadata
@QualifierMetadata("fr.ixvator.libraries.dispatchers.Dispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AccountEmailPartViewModel_Factory implements Factory<AccountEmailPartViewModel> {
  // Providers are stored unresolved so that nothing is created until get runs, and each one is
  // read once per get call.
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<ChangeEmailUseCase> changeEmailUseCaseProvider;

  public final Provider<GetUserUseCase> getUserUseCaseProvider;

  public final Provider<GetAccountV2UseCase> getAccountV2UseCaseProvider;

  public final Provider<SaveUserUseCase> saveUserUseCaseProvider;

  public final Provider<CheckPoliciesUseCase> checkPoliciesUseCaseProvider;

  public final Provider<EmailCheckerHandler> emailCheckerHandlerProvider;

  public final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public AccountEmailPartViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ChangeEmailUseCase> changeEmailUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<GetAccountV2UseCase> getAccountV2UseCaseProvider,
      Provider<SaveUserUseCase> saveUserUseCaseProvider,
      Provider<CheckPoliciesUseCase> checkPoliciesUseCaseProvider,
      Provider<EmailCheckerHandler> emailCheckerHandlerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.changeEmailUseCaseProvider = changeEmailUseCaseProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.getAccountV2UseCaseProvider = getAccountV2UseCaseProvider;
    this.saveUserUseCaseProvider = saveUserUseCaseProvider;
    this.checkPoliciesUseCaseProvider = checkPoliciesUseCaseProvider;
    this.emailCheckerHandlerProvider = emailCheckerHandlerProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public AccountEmailPartViewModel get() {
    // Calls every provider in the constructor's parameter order on each invocation, so two get
    // calls give two distinct ViewModels; if any provider throws, no ViewModel is built.
    return newInstance(savedStateHandleProvider.get(), changeEmailUseCaseProvider.get(), getUserUseCaseProvider.get(), getAccountV2UseCaseProvider.get(), saveUserUseCaseProvider.get(), checkPoliciesUseCaseProvider.get(), emailCheckerHandlerProvider.get(), ioDispatcherProvider.get());
  }

  // Static entry point used when wiring the graph; it only forwards the providers, so their order
  // here must match the constructor's.
  public static AccountEmailPartViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ChangeEmailUseCase> changeEmailUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<GetAccountV2UseCase> getAccountV2UseCaseProvider,
      Provider<SaveUserUseCase> saveUserUseCaseProvider,
      Provider<CheckPoliciesUseCase> checkPoliciesUseCaseProvider,
      Provider<EmailCheckerHandler> emailCheckerHandlerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new AccountEmailPartViewModel_Factory(savedStateHandleProvider, changeEmailUseCaseProvider, getUserUseCaseProvider, getAccountV2UseCaseProvider, saveUserUseCaseProvider, checkPoliciesUseCaseProvider, emailCheckerHandlerProvider, ioDispatcherProvider);
  }

  // Takes already-resolved values, so a caller that has the dependencies in hand can build the
  // ViewModel without going through providers.
  public static AccountEmailPartViewModel newInstance(SavedStateHandle savedStateHandle,
      ChangeEmailUseCase changeEmailUseCase, GetUserUseCase getUserUseCase,
      GetAccountV2UseCase getAccountV2UseCase, SaveUserUseCase saveUserUseCase,
      CheckPoliciesUseCase checkPoliciesUseCase, EmailCheckerHandler emailCheckerHandler,
      CoroutineDispatcher ioDispatcher) {
    return new AccountEmailPartViewModel(savedStateHandle, changeEmailUseCase, getUserUseCase, getAccountV2UseCase, saveUserUseCase, checkPoliciesUseCase, emailCheckerHandler, ioDispatcher);
  }
}
