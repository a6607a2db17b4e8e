/*
 * Supplies GetRecommendationByCategoryUseCase to Dagger from five providers: a context, the region
 * use case, the recommendation repository, the category use case and the remote-config repository.
 * Providers are stored at construction and read only when get() runs, each once per call. Their
 * values are passed positionally through newInstance into the use case's constructor.
 */
package fr.ixvator.usecase.recommendation;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.config.RemoteConfigRepository;
import fr.ixvator.repositories.recommendation.RecommendationRepository;
import fr.ixvator.domains.category.CategoriesUseCase;
import fr.ixvator.usecases.regiondept.GetRegionDeptUseCase;

import javax.inject.Provider;

/**
 * No scope or qualifier is recorded, so this factory produces a fresh use case on every get().
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetRecommendationByCategoryUseCase_Factory implements Factory<GetRecommendationByCategoryUseCase> {
  private final Provider<Context> contextProvider;

  private final Provider<GetRegionDeptUseCase> getRegionDeptUseCaseProvider;

  private final Provider<RecommendationRepository> repositoryProvider;

  private final Provider<CategoriesUseCase> categoriesUseCaseProvider;

  private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  public GetRecommendationByCategoryUseCase_Factory(Provider<Context> contextProvider,
      Provider<GetRegionDeptUseCase> getRegionDeptUseCaseProvider,
      Provider<RecommendationRepository> repositoryProvider,
      Provider<CategoriesUseCase> categoriesUseCaseProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.getRegionDeptUseCaseProvider = getRegionDeptUseCaseProvider;
    this.repositoryProvider = repositoryProvider;
    this.categoriesUseCaseProvider = categoriesUseCaseProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
  }

  @Override
  public GetRecommendationByCategoryUseCase get() {
    // The category use case comes before the remote-config repository here, unlike the
    // all-recommendations factory where remote config precedes user, consent and categories.
    // newInstance and the constructor follow this same order.
    return newInstance(contextProvider.get(), getRegionDeptUseCaseProvider.get(), repositoryProvider.get(), categoriesUseCaseProvider.get(), remoteConfigRepositoryProvider.get());
  }

  // Only wraps the five providers without calling any of them, so no dependency is resolved here.
  public static GetRecommendationByCategoryUseCase_Factory create(
      Provider<Context> contextProvider,
      Provider<GetRegionDeptUseCase> getRegionDeptUseCaseProvider,
      Provider<RecommendationRepository> repositoryProvider,
      Provider<CategoriesUseCase> categoriesUseCaseProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    return new GetRecommendationByCategoryUseCase_Factory(contextProvider, getRegionDeptUseCaseProvider, repositoryProvider, categoriesUseCaseProvider, remoteConfigRepositoryProvider);
  }

  // Static path that skips providers, for callers already holding all five dependencies; it builds
  // a new use case each time it is called.
  public static GetRecommendationByCategoryUseCase newInstance(Context context,
      GetRegionDeptUseCase getRegionDeptUseCase, RecommendationRepository repository,
      CategoriesUseCase categoriesUseCase, RemoteConfigRepository remoteConfigRepository) {
    return new GetRecommendationByCategoryUseCase(context, getRegionDeptUseCase, repository, categoriesUseCase, remoteConfigRepository);
  }
}
