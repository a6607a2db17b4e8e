/*
 * A Dagger Factory that builds ContactExtraDepositFieldsUseCase from five dependencies supplied as
 * Providers. The constructor and create only store the providers, so nothing is resolved until get
 * is called. Each get asks every provider for a value, in constructor-argument order, and passes
 * the results to newInstance, which calls the use case constructor. The empty ScopeMetadata means
 * this factory applies no scope of its own, so every get builds a new use case. Whether the
 * dependencies inside it are shared depends on what each provider returns.
 */
package fr.ixvator.libraries.dalrotix.ui.contact;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.config.RemoteConfigRepository;
import fr.ixvator.repositories.user.UserRepository;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ContactExtraDepositFieldsUseCase_Factory implements Factory<ContactExtraDepositFieldsUseCase> {
  private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<EscrowExtraDepositFieldsUseCase> escrowExtraDepositFieldsUseCaseProvider;

  private final Provider<WalletExtraDepositFieldsUseCase> walletExtraDepositFieldsUseCaseProvider;

  /**
   * Supplies the ContactFormResourcesProvider dependency; it is the fifth and last argument passed
   * on in get and newInstance.
   */
  private final Provider<ContactFormResourcesProvider> resourcesProvider;

  public ContactExtraDepositFieldsUseCase_Factory(
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<EscrowExtraDepositFieldsUseCase> escrowExtraDepositFieldsUseCaseProvider,
      Provider<WalletExtraDepositFieldsUseCase> walletExtraDepositFieldsUseCaseProvider,
      Provider<ContactFormResourcesProvider> resourcesProvider) {
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.escrowExtraDepositFieldsUseCaseProvider = escrowExtraDepositFieldsUseCaseProvider;
    this.walletExtraDepositFieldsUseCaseProvider = walletExtraDepositFieldsUseCaseProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public ContactExtraDepositFieldsUseCase get() {
    // Calls get on each provider at every invocation, so a provider with no scope hands this use
    // case a fresh dependency each time.
    return newInstance(remoteConfigRepositoryProvider.get(), userRepositoryProvider.get(), escrowExtraDepositFieldsUseCaseProvider.get(), walletExtraDepositFieldsUseCaseProvider.get(), resourcesProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, taking the same five providers in the same
   * order.
   */
  public static ContactExtraDepositFieldsUseCase_Factory create(
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<EscrowExtraDepositFieldsUseCase> escrowExtraDepositFieldsUseCaseProvider,
      Provider<WalletExtraDepositFieldsUseCase> walletExtraDepositFieldsUseCaseProvider,
      Provider<ContactFormResourcesProvider> resourcesProvider) {
    return new ContactExtraDepositFieldsUseCase_Factory(remoteConfigRepositoryProvider, userRepositoryProvider, escrowExtraDepositFieldsUseCaseProvider, walletExtraDepositFieldsUseCaseProvider, resourcesProvider);
  }

  /**
   * Builds the use case straight from already resolved dependencies, skipping the providers; the
   * arguments go to the constructor unchanged.
   */
  public static ContactExtraDepositFieldsUseCase newInstance(
      RemoteConfigRepository remoteConfigRepository, UserRepository userRepository,
      EscrowExtraDepositFieldsUseCase escrowExtraDepositFieldsUseCase,
      WalletExtraDepositFieldsUseCase walletExtraDepositFieldsUseCase,
      ContactFormResourcesProvider resourcesProvider) {
    return new ContactExtraDepositFieldsUseCase(remoteConfigRepository, userRepository, escrowExtraDepositFieldsUseCase, walletExtraDepositFieldsUseCase, resourcesProvider);
  }
}
