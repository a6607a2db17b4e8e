/*
 * Builds EscrowAccountExtraDepositFieldsUseCase from seven dependencies: an Android Context, the
 * current User, repositories for P2P categories, escrow accounts, files and remote configuration,
 * and the escrow form resources provider. Each dependency sits behind a Provider and is resolved
 * only when get() runs, so creating this factory creates none of them.
 */
package fr.ixvator.feature.newdeposit.escrow;

import android.content.Context;

import dagger.internal.Factory;

import fr.ixvator.config.RemoteConfigRepository;
import fr.ixvator.core.User;
import fr.ixvator.repositories.escrow.account.EscrowAccountRepository;
import fr.ixvator.repositories.file.FileRepository;
import fr.ixvator.repositories.p2pcategories.P2PCategoriesRepository;

import javax.inject.Provider;

public final class EscrowAccountExtraDepositFieldsUseCase_Factory implements Factory<EscrowAccountExtraDepositFieldsUseCase> {
  private final Provider<Context> contextProvider;

  /**
   * The User has its own provider, so the user handed over depends on the provider's binding at
   * each get() call, not on when this factory was made.
   */
  private final Provider<User> currentUserProvider;

  private final Provider<P2PCategoriesRepository> p2PCategoriesRepositoryProvider;

  private final Provider<EscrowAccountRepository> escrowAccountRepositoryProvider;

  private final Provider<FileRepository> fileRepositoryProvider;

  private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  /**
   * Despite its name, this field is a Provider of EscrowAccountFormResourcesProvider. get()
   * resolves it to the resources object that becomes the constructor's last argument.
   */
  private final Provider<EscrowAccountFormResourcesProvider> resourcesProvider;

  public EscrowAccountExtraDepositFieldsUseCase_Factory(Provider<Context> contextProvider,
      Provider<User> currentUserProvider,
      Provider<P2PCategoriesRepository> p2PCategoriesRepositoryProvider,
      Provider<EscrowAccountRepository> escrowAccountRepositoryProvider,
      Provider<FileRepository> fileRepositoryProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<EscrowAccountFormResourcesProvider> resourcesProvider) {
    this.contextProvider = contextProvider;
    this.currentUserProvider = currentUserProvider;
    this.p2PCategoriesRepositoryProvider = p2PCategoriesRepositoryProvider;
    this.escrowAccountRepositoryProvider = escrowAccountRepositoryProvider;
    this.fileRepositoryProvider = fileRepositoryProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public EscrowAccountExtraDepositFieldsUseCase get() {
    // Dependencies are resolved left to right in constructor order, Context first and resources
    // last. If one provider throws, the providers after it are not called and no use case is
    // built.
    return newEscrowAccountExtraDepositFieldsUseCase(contextProvider.get(), currentUserProvider.get(), p2PCategoriesRepositoryProvider.get(), escrowAccountRepositoryProvider.get(), fileRepositoryProvider.get(), remoteConfigRepositoryProvider.get(), resourcesProvider.get());
  }

  public static EscrowAccountExtraDepositFieldsUseCase_Factory create(
      Provider<Context> contextProvider, Provider<User> currentUserProvider,
      Provider<P2PCategoriesRepository> p2PCategoriesRepositoryProvider,
      Provider<EscrowAccountRepository> escrowAccountRepositoryProvider,
      Provider<FileRepository> fileRepositoryProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<EscrowAccountFormResourcesProvider> resourcesProvider) {
    return new EscrowAccountExtraDepositFieldsUseCase_Factory(contextProvider, currentUserProvider, p2PCategoriesRepositoryProvider, escrowAccountRepositoryProvider, fileRepositoryProvider, remoteConfigRepositoryProvider, resourcesProvider);
  }

  /**
   * The seven arguments go to the constructor unchanged and in the same order. Any change to that
   * constructor's signature must be repeated here, in create and in this factory's constructor.
   */
  public static EscrowAccountExtraDepositFieldsUseCase newEscrowAccountExtraDepositFieldsUseCase(Context context,
      User currentUser, P2PCategoriesRepository p2PCategoriesRepository,
      EscrowAccountRepository escrowAccountRepository, FileRepository fileRepository,
      RemoteConfigRepository remoteConfigRepository,
      EscrowAccountFormResourcesProvider resources) {
    return new EscrowAccountExtraDepositFieldsUseCase(context, currentUser, p2PCategoriesRepository, escrowAccountRepository, fileRepository, remoteConfigRepository, resources);
  }
}
