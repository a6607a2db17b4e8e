/*
 * Builds SelfPromotionContentUseCase objects from a provider of SelfPromotionRepository. create
 * wraps the provider in a new factory. Each get asks that provider for a repository and passes it
 * to newInstance, which calls the constructor directly and can also be used without a factory.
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
public final class SelfPromotionContentUseCase_Factory implements Factory<SelfPromotionContentUseCase> {
  public final Provider<SelfPromotionRepository> selfPromotionRepositoryProvider;

  public SelfPromotionContentUseCase_Factory(
      Provider<SelfPromotionRepository> selfPromotionRepositoryProvider) {
    this.selfPromotionRepositoryProvider = selfPromotionRepositoryProvider;
  }

  @Override
  public SelfPromotionContentUseCase get() {
    // A new use case is built on every call. Whether the repository is shared across calls depends
    // only on the provider given to create.
    return newInstance(selfPromotionRepositoryProvider.get());
  }

  public static SelfPromotionContentUseCase_Factory create(
      Provider<SelfPromotionRepository> selfPromotionRepositoryProvider) {
    return new SelfPromotionContentUseCase_Factory(selfPromotionRepositoryProvider);
  }

  public static SelfPromotionContentUseCase newInstance(
      SelfPromotionRepository selfPromotionRepository) {
    return new SelfPromotionContentUseCase(selfPromotionRepository);
  }
}
