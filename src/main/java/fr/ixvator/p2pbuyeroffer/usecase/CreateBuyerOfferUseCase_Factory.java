/*
 * Builds CreateBuyerOfferUseCase from a RemoteConfigRepository, a P2PBuyerOfferRepository and a
 * P2pAdUseCase. get asks each of the three stored providers for a value and passes them to the
 * static newCreateBuyerOfferUseCase, which calls the constructor, so every get yields a new use
 * case. create only wraps this class's constructor.
 */
package fr.ixvator.p2pbuyeroffer.usecase;

import dagger.internal.Factory;

import fr.ixvator.config.RemoteConfigRepository;
import fr.ixvator.repositories.p2pbuyeroffer.P2PBuyerOfferRepository;

import javax.inject.Provider;

public final class CreateBuyerOfferUseCase_Factory implements Factory<CreateBuyerOfferUseCase> {
  private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  private final Provider<P2PBuyerOfferRepository> p2PBuyerOfferRepositoryProvider;

  private final Provider<P2pAdUseCase> p2pAdUseCaseProvider;

  public CreateBuyerOfferUseCase_Factory(
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<P2PBuyerOfferRepository> p2PBuyerOfferRepositoryProvider,
      Provider<P2pAdUseCase> p2pAdUseCaseProvider) {
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    this.p2PBuyerOfferRepositoryProvider = p2PBuyerOfferRepositoryProvider;
    this.p2pAdUseCaseProvider = p2pAdUseCaseProvider;
  }

  @Override
  public CreateBuyerOfferUseCase get() {
    // Providers are read left to right, so remote config is resolved first and the ad use case
    // last; the argument order must match the CreateBuyerOfferUseCase constructor because the
    // values are passed by position.
    return newCreateBuyerOfferUseCase(remoteConfigRepositoryProvider.get(), p2PBuyerOfferRepositoryProvider.get(), p2pAdUseCaseProvider.get());
  }

  public static CreateBuyerOfferUseCase_Factory create(
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<P2PBuyerOfferRepository> p2PBuyerOfferRepositoryProvider,
      Provider<P2pAdUseCase> p2pAdUseCaseProvider) {
    return new CreateBuyerOfferUseCase_Factory(remoteConfigRepositoryProvider, p2PBuyerOfferRepositoryProvider, p2pAdUseCaseProvider);
  }

  public static CreateBuyerOfferUseCase newCreateBuyerOfferUseCase(
      RemoteConfigRepository remoteConfigRepository,
      P2PBuyerOfferRepository p2PBuyerOfferRepository, P2pAdUseCase p2pAdUseCase) {
    return new CreateBuyerOfferUseCase(remoteConfigRepository, p2PBuyerOfferRepository, p2pAdUseCase);
  }
}
