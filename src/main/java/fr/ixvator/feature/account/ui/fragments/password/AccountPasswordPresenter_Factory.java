/*
 * Builds AccountPasswordPresenter instances from four providers: the account use case, the
 * forgotten-password use case, the file repository and the current user. get() asks every provider
 * for a value at call time and passes the values to the package-private @Inject constructor, which
 * this factory can reach because it shares the presenter's package. create wraps the providers in
 * a factory, and newAccountPasswordPresenter builds a presenter from ready values.
 */
package fr.ixvator.feature.account.ui.fragments.password;

import dagger.internal.Factory;

import fr.ixvator.core.User;
import fr.ixvator.feature.account.use_cases.AccountUseCase;
import fr.ixvator.repositories.file.FileRepository;
import fr.ixvator.usecases.requestpassword.RequestPasswordUseCase;

import javax.inject.Provider;

public final class AccountPasswordPresenter_Factory implements Factory<AccountPasswordPresenter> {
  private final Provider<AccountUseCase> accountUseCaseProvider;

  private final Provider<RequestPasswordUseCase> requestPasswordUseCaseProvider;

  private final Provider<FileRepository> fileRepositoryProvider;

  private final Provider<User> currentUserProvider;

  public AccountPasswordPresenter_Factory(Provider<AccountUseCase> accountUseCaseProvider,
      Provider<RequestPasswordUseCase> requestPasswordUseCaseProvider,
      Provider<FileRepository> fileRepositoryProvider, Provider<User> currentUserProvider) {
    this.accountUseCaseProvider = accountUseCaseProvider;
    this.requestPasswordUseCaseProvider = requestPasswordUseCaseProvider;
    this.fileRepositoryProvider = fileRepositoryProvider;
    this.currentUserProvider = currentUserProvider;
  }

  @Override
  public AccountPasswordPresenter get() {
    // A new presenter is built on each call, while whether the dependencies are shared depends on
    // each provider's binding.
    return new AccountPasswordPresenter(accountUseCaseProvider.get(), requestPasswordUseCaseProvider.get(), fileRepositoryProvider.get(), currentUserProvider.get());
  }

  public static AccountPasswordPresenter_Factory create(
      Provider<AccountUseCase> accountUseCaseProvider,
      Provider<RequestPasswordUseCase> requestPasswordUseCaseProvider,
      Provider<FileRepository> fileRepositoryProvider, Provider<User> currentUserProvider) {
    return new AccountPasswordPresenter_Factory(accountUseCaseProvider, requestPasswordUseCaseProvider, fileRepositoryProvider, currentUserProvider);
  }

  /**
   * For callers that already hold the four dependencies; the argument order must match the
   * presenter constructor's order.
   */
  public static AccountPasswordPresenter newAccountPasswordPresenter(
      AccountUseCase accountUseCase, RequestPasswordUseCase requestPasswordUseCase,
      FileRepository fileRepository, User currentUser) {
    return new AccountPasswordPresenter(accountUseCase, requestPasswordUseCase, fileRepository, currentUser);
  }
}
