/*
 * Creates LBCAdProvider objects for Dagger from five dependencies: the ad provider repository, the
 * P2P payment use case, the search use case, the current User and the Configuration. The factory
 * only holds Providers. get() resolves each one at call time and passes the results positionally
 * to the LBCAdProvider constructor. The static create and newLBCAdProvider methods offer the same
 * construction from Providers or from values already in hand.
 */
package fr.ixvator.feature.contact;

import dagger.internal.Factory;

import fr.ixvator.common.configurations.Configuration;
import fr.ixvator.core.User;
import fr.ixvator.feature.p2p.usecases.P2PPaymentUseCase;
import fr.ixvator.repositories.adprovider.AdProviderRepository;
import fr.ixvator.usecases.search.OldSearchUseCase;

import javax.inject.Provider;

@SuppressWarnings("StringConcatenationInLoop")

public final class LBCAdProvider_Factory implements Factory<LBCAdProvider> {
  private final Provider<AdProviderRepository> adProviderRepositoryProvider;

  private final Provider<P2PPaymentUseCase> paymentUseCaseProvider;

  private final Provider<OldSearchUseCase> oldSearchUseCaseProvider;

  /**
   * Resolved on every get() call, so the User passed on is whatever this provider returns at that
   * moment, not a value captured when the factory was built.
   */
  private final Provider<User> currentUserProvider;

  private final Provider<Configuration> configurationProvider;

  public LBCAdProvider_Factory(Provider<AdProviderRepository> adProviderRepositoryProvider,
      Provider<P2PPaymentUseCase> paymentUseCaseProvider,
      Provider<OldSearchUseCase> oldSearchUseCaseProvider, Provider<User> currentUserProvider,
      Provider<Configuration> configurationProvider) {
    this.adProviderRepositoryProvider = adProviderRepositoryProvider;
    this.paymentUseCaseProvider = paymentUseCaseProvider;
    this.oldSearchUseCaseProvider = oldSearchUseCaseProvider;
    this.currentUserProvider = currentUserProvider;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public LBCAdProvider get() {
    // Argument order follows the constructor: repository, payment use case, search use case, user,
    // configuration.
    return new LBCAdProvider(adProviderRepositoryProvider.get(), paymentUseCaseProvider.get(), oldSearchUseCaseProvider.get(), currentUserProvider.get(), configurationProvider.get());
  }

  public static LBCAdProvider_Factory create(
      Provider<AdProviderRepository> adProviderRepositoryProvider,
      Provider<P2PPaymentUseCase> paymentUseCaseProvider,
      Provider<OldSearchUseCase> oldSearchUseCaseProvider, Provider<User> currentUserProvider,
      Provider<Configuration> configurationProvider) {
    return new LBCAdProvider_Factory(adProviderRepositoryProvider, paymentUseCaseProvider, oldSearchUseCaseProvider, currentUserProvider, configurationProvider);
  }

  public static LBCAdProvider newLBCAdProvider(AdProviderRepository adProviderRepository,
      P2PPaymentUseCase paymentUseCase, OldSearchUseCase oldSearchUseCase, User currentUser,
      Configuration configuration) {
    return new LBCAdProvider(adProviderRepository, paymentUseCase, oldSearchUseCase, currentUser, configuration);
  }
}
