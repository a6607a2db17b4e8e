/*
 * Assembles an ExtraContactFieldsUseCase from four collaborators: a UserRepository, the escrow and
 * wallet deposit-field use cases, and the contact form resources provider. The factory holds one
 * Provider per collaborator and resolves all four only when get is called. It then hands them to
 * the static newInstance, which calls the constructor with the same argument order.
 */
package fr.ixvator.usecases.extracontactfields;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.user.UserRepository;
import fr.ixvator.usecases.extracontactfields.internal.ContactFormResourcesProvider;
import fr.ixvator.usecases.extracontactfields.internal.EscrowExtraDepositFieldsUseCase;
import fr.ixvator.usecases.extracontactfields.internal.WalletExtraDepositFieldsUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ExtraContactFieldsUseCase_Factory implements Factory<ExtraContactFieldsUseCase> {
  /**
   * Providers are kept instead of instances, so each dependency is looked up when a use case is
   * built, not when this factory is created.
   */
  public final Provider<UserRepository> userRepositoryProvider;

  public final Provider<EscrowExtraDepositFieldsUseCase> escrowExtraDepositFieldsUseCaseProvider;

  public final Provider<WalletExtraDepositFieldsUseCase> walletExtraDepositFieldsUseCaseProvider;

  public final Provider<ContactFormResourcesProvider> resourcesProvider;

  public ExtraContactFieldsUseCase_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<EscrowExtraDepositFieldsUseCase> escrowExtraDepositFieldsUseCaseProvider,
      Provider<WalletExtraDepositFieldsUseCase> walletExtraDepositFieldsUseCaseProvider,
      Provider<ContactFormResourcesProvider> resourcesProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.escrowExtraDepositFieldsUseCaseProvider = escrowExtraDepositFieldsUseCaseProvider;
    this.walletExtraDepositFieldsUseCaseProvider = walletExtraDepositFieldsUseCaseProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public ExtraContactFieldsUseCase get() {
    // Java evaluates these arguments left to right, so the providers are queried in constructor
    // order; if any of them throws, no use case is built and the exception reaches the caller.
    return newInstance(userRepositoryProvider.get(), escrowExtraDepositFieldsUseCaseProvider.get(), walletExtraDepositFieldsUseCaseProvider.get(), resourcesProvider.get());
  }

  public static ExtraContactFieldsUseCase_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<EscrowExtraDepositFieldsUseCase> escrowExtraDepositFieldsUseCaseProvider,
      Provider<WalletExtraDepositFieldsUseCase> walletExtraDepositFieldsUseCaseProvider,
      Provider<ContactFormResourcesProvider> resourcesProvider) {
    return new ExtraContactFieldsUseCase_Factory(userRepositoryProvider, escrowExtraDepositFieldsUseCaseProvider, walletExtraDepositFieldsUseCaseProvider, resourcesProvider);
  }

  /**
   * Takes dependencies that are already resolved, so a caller can build the use case directly
   * without providers; the argument order must match the constructor's.
   */
  public static ExtraContactFieldsUseCase newInstance(UserRepository userRepository,
      EscrowExtraDepositFieldsUseCase escrowExtraDepositFieldsUseCase,
      WalletExtraDepositFieldsUseCase walletExtraDepositFieldsUseCase,
      ContactFormResourcesProvider resourcesProvider) {
    return new ExtraContactFieldsUseCase(userRepository, escrowExtraDepositFieldsUseCase, walletExtraDepositFieldsUseCase, resourcesProvider);
  }
}
