/*
 * Supplies CancelBuyerOfferUseCase instances to Dagger, feeding each one the
 * P2PBuyerOfferRepository obtained from the stored provider. No scope is declared, so get() never
 * caches and each call yields a fresh use case.
 */
package fr.ixvator.usecases.p2pbuyeroffer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.p2pbuyeroffer.P2PBuyerOfferRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CancelBuyerOfferUseCase_Factory implements Factory<CancelBuyerOfferUseCase> {
  private final Provider<P2PBuyerOfferRepository> repositoryProvider;

  public CancelBuyerOfferUseCase_Factory(
      Provider<P2PBuyerOfferRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CancelBuyerOfferUseCase get() {
    // The provider is queried inside get() rather than in the constructor, so the repository is
    // looked up lazily at each request.
    return newInstance(repositoryProvider.get());
  }

  public static CancelBuyerOfferUseCase_Factory create(
      Provider<P2PBuyerOfferRepository> repositoryProvider) {
    return new CancelBuyerOfferUseCase_Factory(repositoryProvider);
  }

  public static CancelBuyerOfferUseCase newInstance(P2PBuyerOfferRepository repository) {
    return new CancelBuyerOfferUseCase(repository);
  }
}
