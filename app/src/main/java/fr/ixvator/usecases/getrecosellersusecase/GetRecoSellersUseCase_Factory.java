/*
 * Builds GetRecoSellersUseCase objects for Dagger. The factory holds a provider of
 * RecommendationRepository, and each get() call asks that provider for a repository and passes it
 * to newInstance, which calls the constructor.
 */
package fr.ixvator.usecases.getrecosellersusecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.recommendation.RecommendationRepository;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetRecoSellersUseCase_Factory implements Factory<GetRecoSellersUseCase> {
  // Kept as given. get() queries it anew on every call, so how this provider is scoped decides
  // which repository instance each use case receives.
  public final Provider<RecommendationRepository> recommendationRepositoryProvider;

  public GetRecoSellersUseCase_Factory(
      Provider<RecommendationRepository> recommendationRepositoryProvider) {
    this.recommendationRepositoryProvider = recommendationRepositoryProvider;
  }

  @Override
  public GetRecoSellersUseCase get() {
    return newInstance(recommendationRepositoryProvider.get());
  }

  public static GetRecoSellersUseCase_Factory create(
      Provider<RecommendationRepository> recommendationRepositoryProvider) {
    return new GetRecoSellersUseCase_Factory(recommendationRepositoryProvider);
  }

  public static GetRecoSellersUseCase newInstance(
      RecommendationRepository recommendationRepository) {
    return new GetRecoSellersUseCase(recommendationRepository);
  }
}
