/*
 * Creates BuyerOfferUseCase objects from five dependencies: the shipping-types use case, the ad
 * lookup use case, the P2P buyer-offer repository, the remote-config repository and the user use
 * case. The constructor and create only capture providers. get resolves all five and hands them to
 * newInstance, which calls the use case constructor. Nothing is cached here, so each get call
 * constructs a new BuyerOfferUseCase.
 */
package fr.ixvator.p2pbuyeroffer.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.config.RemoteConfigRepository;
import fr.ixvator.repositories.p2pbuyeroffer.P2PBuyerOfferRepository;
import fr.ixvator.usecases.getadbyid.GetAdByIdUseCase;
import fr.ixvator.usecases.getavailableshippingtypes.GetAvailableShippingTypesUseCase;
import fr.ixvator.usecases.user.GetUserUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BuyerOfferUseCase_Factory implements Factory<BuyerOfferUseCase> {
  private final Provider<GetAvailableShippingTypesUseCase> shippingUseCaseProvider;

  private final Provider<GetAdByIdUseCase> getAdByIdUseCaseProvider;

  private final Provider<P2PBuyerOfferRepository> p2PBuyerOfferRepositoryProvider;

  private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  private final Provider<GetUserUseCase> userUseCaseProvider;

  public BuyerOfferUseCase_Factory(Provider<GetAvailableShippingTypesUseCase> shippingUseCaseProvider,
      Provider<GetAdByIdUseCase> getAdByIdUseCaseProvider,
      Provider<P2PBuyerOfferRepository> p2PBuyerOfferRepositoryProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<GetUserUseCase> userUseCaseProvider) {
    this.shippingUseCaseProvider = shippingUseCaseProvider;
    this.getAdByIdUseCaseProvider = getAdByIdUseCaseProvider;
    this.p2PBuyerOfferRepositoryProvider = p2PBuyerOfferRepositoryProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    this.userUseCaseProvider = userUseCaseProvider;
  }

  /**
   * Java evaluates the arguments left to right, so the providers are queried in the order
   * shipping, ad lookup, repository, remote config, user. If any of them throws, the later ones
   * are not queried and no use case is built.
   */
  @Override
  public BuyerOfferUseCase get() {
    return newInstance(shippingUseCaseProvider.get(), getAdByIdUseCaseProvider.get(), p2PBuyerOfferRepositoryProvider.get(), remoteConfigRepositoryProvider.get(), userUseCaseProvider.get());
  }

  public static BuyerOfferUseCase_Factory create(
      Provider<GetAvailableShippingTypesUseCase> shippingUseCaseProvider,
      Provider<GetAdByIdUseCase> getAdByIdUseCaseProvider,
      Provider<P2PBuyerOfferRepository> p2PBuyerOfferRepositoryProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<GetUserUseCase> userUseCaseProvider) {
    return new BuyerOfferUseCase_Factory(shippingUseCaseProvider, getAdByIdUseCaseProvider, p2PBuyerOfferRepositoryProvider, remoteConfigRepositoryProvider, userUseCaseProvider);
  }

  /**
   * Holds the only constructor call. Callers that already hold all five dependencies can use it
   * directly and bypass the providers.
   */
  public static BuyerOfferUseCase newInstance(GetAvailableShippingTypesUseCase shippingUseCase,
      GetAdByIdUseCase getAdByIdUseCase, P2PBuyerOfferRepository p2pBuyerOfferRepository,
      RemoteConfigRepository remoteConfigRepository, GetUserUseCase userUseCase) {
    return new BuyerOfferUseCase(shippingUseCase, getAdByIdUseCase, p2pBuyerOfferRepository, remoteConfigRepository, userUseCase);
  }
}
