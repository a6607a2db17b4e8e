/*
 * Supplies BuyerOfferMapperImpl objects to Dagger, building each one from a ReferenceRepository
 * drawn from the stored provider.
 */
package fr.ixvator.feature.p2p.mapper;

import dagger.internal.Factory;

import fr.ixvator.repositories.references.ReferenceRepository;

import javax.inject.Provider;

public final class BuyerOfferMapperImpl_Factory implements Factory<BuyerOfferMapperImpl> {
  private final Provider<ReferenceRepository> referenceRepositoryProvider;

  public BuyerOfferMapperImpl_Factory(Provider<ReferenceRepository> referenceRepositoryProvider) {
    this.referenceRepositoryProvider = referenceRepositoryProvider;
  }

  @Override
  public BuyerOfferMapperImpl get() {
    // Keeps no cached mapper: every get() constructs a new one and fetches the repository again.
    return new BuyerOfferMapperImpl(referenceRepositoryProvider.get());
  }

  public static BuyerOfferMapperImpl_Factory create(
      Provider<ReferenceRepository> referenceRepositoryProvider) {
    return new BuyerOfferMapperImpl_Factory(referenceRepositoryProvider);
  }

  /**
   * Skips the provider entirely and wraps a repository the caller already holds.
   */
  public static BuyerOfferMapperImpl newBuyerOfferMapperImpl(ReferenceRepository referenceRepository) {
    return new BuyerOfferMapperImpl(referenceRepository);
  }
}
