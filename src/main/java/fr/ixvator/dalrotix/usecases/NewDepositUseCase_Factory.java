/*
 * Builds NewDepositUseCase instances from six providers: the current User, the file repository,
 * the remote config repository, NewAdDepositProvider, the classified deposit repository and the
 * payment order repository. create and the constructor only store the providers. Nothing is
 * resolved until get, which pulls one value from each provider and passes them to
 * newNewDepositUseCase, where the constructor is called. A change to the use case's parameter list
 * therefore needs matching changes in the fields, the constructor, create, get and
 * newNewDepositUseCase.
 */
package fr.ixvator.dalrotix.usecases;

import dagger.internal.Factory;

import fr.ixvator.dalrotix.provider.NewAdDepositProvider;
import fr.ixvator.config.RemoteConfigRepository;
import fr.ixvator.core.User;
import fr.ixvator.repositories.file.FileRepository;
import fr.ixvator.repositories.newdeposit.repository.DepositClassifiedRepository;
import fr.ixvator.repositories.newdeposit.repository.DepositPaymentOrderRepository;

import javax.inject.Provider;

public final class NewDepositUseCase_Factory implements Factory<NewDepositUseCase> {
  private final Provider<User> currentUserProvider;

  private final Provider<FileRepository> fileRepositoryProvider;

  private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  /**
   * Unlike the other fields, this one lacks the Provider suffix, but it still holds a provider,
   * not a NewAdDepositProvider.
   */
  private final Provider<NewAdDepositProvider> newAdDepositProvider;

  private final Provider<DepositClassifiedRepository> depositClassifiedRepositoryProvider;

  private final Provider<DepositPaymentOrderRepository> depositPaymentOrderRepositoryProvider;

  public NewDepositUseCase_Factory(Provider<User> currentUserProvider,
      Provider<FileRepository> fileRepositoryProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<NewAdDepositProvider> newAdDepositProvider,
      Provider<DepositClassifiedRepository> depositClassifiedRepositoryProvider,
      Provider<DepositPaymentOrderRepository> depositPaymentOrderRepositoryProvider) {
    this.currentUserProvider = currentUserProvider;
    this.fileRepositoryProvider = fileRepositoryProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    this.newAdDepositProvider = newAdDepositProvider;
    this.depositClassifiedRepositoryProvider = depositClassifiedRepositoryProvider;
    this.depositPaymentOrderRepositoryProvider = depositPaymentOrderRepositoryProvider;
  }

  @Override
  public NewDepositUseCase get() {
    // Providers are called left to right in constructor parameter order. Every call to get
    // resolves all six again, so any per-call cost of a provider is paid each time.
    return newNewDepositUseCase(currentUserProvider.get(), fileRepositoryProvider.get(), remoteConfigRepositoryProvider.get(), newAdDepositProvider.get(), depositClassifiedRepositoryProvider.get(), depositPaymentOrderRepositoryProvider.get());
  }

  public static NewDepositUseCase_Factory create(Provider<User> currentUserProvider,
      Provider<FileRepository> fileRepositoryProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<NewAdDepositProvider> newAdDepositProvider,
      Provider<DepositClassifiedRepository> depositClassifiedRepositoryProvider,
      Provider<DepositPaymentOrderRepository> depositPaymentOrderRepositoryProvider) {
    return new NewDepositUseCase_Factory(currentUserProvider, fileRepositoryProvider, remoteConfigRepositoryProvider, newAdDepositProvider, depositClassifiedRepositoryProvider, depositPaymentOrderRepositoryProvider);
  }

  public static NewDepositUseCase newNewDepositUseCase(User currentUser, FileRepository fileRepository,
      RemoteConfigRepository remoteConfigRepository, NewAdDepositProvider newAdDepositProvider,
      DepositClassifiedRepository depositClassifiedRepository,
      DepositPaymentOrderRepository depositPaymentOrderRepository) {
    // Arguments reach the constructor in the order they arrive, so this method's signature mirrors
    // the constructor's.
    return new NewDepositUseCase(currentUser, fileRepository, remoteConfigRepository, newAdDepositProvider, depositClassifiedRepository, depositPaymentOrderRepository);
  }
}
