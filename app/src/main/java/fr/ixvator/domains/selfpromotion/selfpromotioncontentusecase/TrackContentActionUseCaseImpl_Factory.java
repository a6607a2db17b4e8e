/*
 * Supplies TrackContentActionUseCaseImpl to Dagger with the self-promotion repository as its only
 * dependency. create stores the repository provider, and get reads it and passes the result to
 * newInstance.
 */
package fr.ixvator.domains.selfpromotion.selfpromotioncontentusecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.selfpromotion.SelfPromotionRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TrackContentActionUseCaseImpl_Factory implements Factory<TrackContentActionUseCaseImpl> {
  public final Provider<SelfPromotionRepository> selfPromotionRepositoryProvider;

  public TrackContentActionUseCaseImpl_Factory(
      Provider<SelfPromotionRepository> selfPromotionRepositoryProvider) {
    this.selfPromotionRepositoryProvider = selfPromotionRepositoryProvider;
  }

  @Override
  public TrackContentActionUseCaseImpl get() {
    // No scope is declared for this binding, so each request through this factory constructs a new
    // tracker, even though the repository it receives may be shared.
    return newInstance(selfPromotionRepositoryProvider.get());
  }

  public static TrackContentActionUseCaseImpl_Factory create(
      Provider<SelfPromotionRepository> selfPromotionRepositoryProvider) {
    return new TrackContentActionUseCaseImpl_Factory(selfPromotionRepositoryProvider);
  }

  public static TrackContentActionUseCaseImpl newInstance(
      SelfPromotionRepository selfPromotionRepository) {
    return new TrackContentActionUseCaseImpl(selfPromotionRepository);
  }
}
