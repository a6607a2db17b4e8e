/*
 * Produces a P2PPaymentUseCase for Dagger from a RemoteConfigRepository and a
 * P2PTransactionsRepository. get() resolves both providers, config first, then calls the module's
 * providePaymentUseCase through the static proxy, which throws if the result is null. The factory
 * and the module method are named for Payment, though the type they produce is P2PPaymentUseCase.
 */
package fr.ixvator.common.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixvator.config.RemoteConfigRepository;
import fr.ixvator.feature.p2p.usecases.P2PPaymentUseCase;
import fr.ixvator.repositories.p2ptransactions.P2PTransactionsRepository;

import javax.inject.Provider;

public final class UseCasesModule_ProvidePaymentUseCaseFactory implements Factory<P2PPaymentUseCase> {
  private final UseCasesModule module;

  private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  private final Provider<P2PTransactionsRepository> transactionsRepositoryProvider;

  public UseCasesModule_ProvidePaymentUseCaseFactory(UseCasesModule module,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<P2PTransactionsRepository> transactionsRepositoryProvider) {
    this.module = module;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    this.transactionsRepositoryProvider = transactionsRepositoryProvider;
  }

  @Override
  public P2PPaymentUseCase get() {
    // Both repositories are fetched again on each call, and no earlier result is reused, so the
    // returned use case reflects whatever the providers give at that moment.
    return proxyProvidePaymentUseCase(module, remoteConfigRepositoryProvider.get(), transactionsRepositoryProvider.get());
  }

  public static UseCasesModule_ProvidePaymentUseCaseFactory create(UseCasesModule module,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<P2PTransactionsRepository> transactionsRepositoryProvider) {
    return new UseCasesModule_ProvidePaymentUseCaseFactory(module, remoteConfigRepositoryProvider, transactionsRepositoryProvider);
  }

  /**
   * Callers holding both repositories can call this directly and skip the providers.
   */
  public static P2PPaymentUseCase proxyProvidePaymentUseCase(UseCasesModule instance,
      RemoteConfigRepository remoteConfigRepository,
      P2PTransactionsRepository transactionsRepository) {
    // A null from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providePaymentUseCase(remoteConfigRepository, transactionsRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
