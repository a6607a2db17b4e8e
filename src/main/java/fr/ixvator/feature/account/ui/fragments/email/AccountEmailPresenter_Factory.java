/*
 * Builds AccountEmailPresenter instances from four providers: the account use case, the
 * forgotten-password use case, the file repository and the current user. get() asks each provider
 * for a value at call time, so every call builds a new presenter, while whether the dependencies
 * are shared depends on each provider's binding. create wraps the providers in a factory, and
 * newAccountEmailPresenter builds a presenter directly from ready values. The dependency list and
 * order match AccountPasswordPresenter_Factory.
 */
package fr.ixvator.feature.account.ui.fragments.email;

import dagger.internal.Factory;

import fr.ixvator.core.User;
import fr.ixvator.feature.account.use_cases.AccountUseCase;
import fr.ixvator.repositories.file.FileRepository;
import fr.ixvator.usecases.requestpassword.RequestPasswordUseCase;

import javax.inject.Provider;

public final class AccountEmailPresenter_Factory implements Factory<AccountEmailPresenter> {
  private final Provider<AccountUseCase> accountUseCaseProvider;

  private final Provider<RequestPasswordUseCase> requestPasswordUseCaseProvider;

  private final Provider<FileRepository> fileRepositoryProvider;

  private final Provider<User> currentUserProvider;

  public AccountEmailPresenter_Factory(Provider<AccountUseCase> accountUseCaseProvider,
      Provider<RequestPasswordUseCase> requestPasswordUseCaseProvider,
      Provider<FileRepository> fileRepositoryProvider, Provider<User> currentUserProvider) {
    this.accountUseCaseProvider = accountUseCaseProvider;
    this.requestPasswordUseCaseProvider = requestPasswordUseCaseProvider;
    this.fileRepositoryProvider = fileRepositoryProvider;
    this.currentUserProvider = currentUserProvider;
  }

  @Override
  public AccountEmailPresenter get() {
    // The providers are read in the presenter constructor's parameter order; reordering that
    // constructor's parameters requires the same change here and in the static builder below.
    return new AccountEmailPresenter(accountUseCaseProvider.get(), requestPasswordUseCaseProvider.get(), fileRepositoryProvider.get(), currentUserProvider.get());
  }

  public static AccountEmailPresenter_Factory create(
      Provider<AccountUseCase> accountUseCaseProvider,
      Provider<RequestPasswordUseCase> requestPasswordUseCaseProvider,
      Provider<FileRepository> fileRepositoryProvider, Provider<User> currentUserProvider) {
    return new AccountEmailPresenter_Factory(accountUseCaseProvider, requestPasswordUseCaseProvider, fileRepositoryProvider, currentUserProvider);
  }

  public static AccountEmailPresenter newAccountEmailPresenter(AccountUseCase accountUseCase,
      RequestPasswordUseCase requestPasswordUseCase, FileRepository fileRepository,
      User currentUser) {
    // Skips the providers entirely, so the caller decides which instances the presenter receives.
    return new AccountEmailPresenter(accountUseCase, requestPasswordUseCase, fileRepository, currentUser);
  }
}
