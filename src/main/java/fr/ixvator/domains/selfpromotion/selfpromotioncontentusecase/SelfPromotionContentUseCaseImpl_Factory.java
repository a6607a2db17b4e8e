/*
 * Supplies SelfPromotionContentUseCaseImpl to Dagger from the self-promotion repository and the
 * use case that gets active content locations. create wraps both providers. get resolves them in
 * constructor order and passes them to newInstance, returning a new object per call with no
 * caching here.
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
public final class SelfPromotionContentUseCaseImpl_Factory implements Factory<SelfPromotionContentUseCaseImpl> {
  public final Provider<SelfPromotionRepository> selfPromotionRepositoryProvider;

  /**
   * Typed as the interface, so whichever implementation the module binds is what gets injected.
   */
  public final Provider<GetActiveContentLocationsUseCase> getActiveContentLocationsUseCaseProvider;

  public SelfPromotionContentUseCaseImpl_Factory(
      Provider<SelfPromotionRepository> selfPromotionRepositoryProvider,
      Provider<GetActiveContentLocationsUseCase> getActiveContentLocationsUseCaseProvider) {
    this.selfPromotionRepositoryProvider = selfPromotionRepositoryProvider;
    this.getActiveContentLocationsUseCaseProvider = getActiveContentLocationsUseCaseProvider;
  }

  @Override
  public SelfPromotionContentUseCaseImpl get() {
    // The repository is resolved before the locations use case, matching the constructor's
    // parameter order.
    return newInstance(selfPromotionRepositoryProvider.get(), getActiveContentLocationsUseCaseProvider.get());
  }

  public static SelfPromotionContentUseCaseImpl_Factory create(
      Provider<SelfPromotionRepository> selfPromotionRepositoryProvider,
      Provider<GetActiveContentLocationsUseCase> getActiveContentLocationsUseCaseProvider) {
    return new SelfPromotionContentUseCaseImpl_Factory(selfPromotionRepositoryProvider, getActiveContentLocationsUseCaseProvider);
  }

  /**
   * Takes resolved objects, so callers outside the graph can build the use case without providers.
   */
  public static SelfPromotionContentUseCaseImpl newInstance(
      SelfPromotionRepository selfPromotionRepository,
      GetActiveContentLocationsUseCase getActiveContentLocationsUseCase) {
    return new SelfPromotionContentUseCaseImpl(selfPromotionRepository, getActiveContentLocationsUseCase);
  }
}
