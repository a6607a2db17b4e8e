/*
 * Assembles GetRecommendationByCategoryUseCase from five dependencies: the application Context,
 * the region and department use case, the recommendation repository, the categories use case and a
 * CoroutineScope. The factory keeps one provider per dependency. get() resolves all five and
 * passes them to newInstance in constructor order. The metadata lists the ApplicationContext and
 * Dispatcher qualifiers, which apply to some of these injected types.
 */
package fr.ixvator.usecases.recommendation;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.category.CategoriesUseCase;
import fr.ixvator.repositories.recommendation.RecommendationRepository;
import fr.ixvator.usecases.regiondept.GetRegionDeptUseCase;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata({
    "dagger.hilt.android.qualifiers.ApplicationContext",
    "fr.ixvator.libraries.dispatchers.Dispatcher"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetRecommendationByCategoryUseCase_Factory implements Factory<GetRecommendationByCategoryUseCase> {
  public final Provider<Context> contextProvider;

  public final Provider<GetRegionDeptUseCase> getRegionDeptUseCaseProvider;

  public final Provider<RecommendationRepository> repositoryProvider;

  public final Provider<CategoriesUseCase> categoriesUseCaseProvider;

  // Resolved in get() like the others, so the use case receives a concrete scope object, not a
  // provider.
  public final Provider<CoroutineScope> coroutineScopeProvider;

  public GetRecommendationByCategoryUseCase_Factory(Provider<Context> contextProvider,
      Provider<GetRegionDeptUseCase> getRegionDeptUseCaseProvider,
      Provider<RecommendationRepository> repositoryProvider,
      Provider<CategoriesUseCase> categoriesUseCaseProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    this.contextProvider = contextProvider;
    this.getRegionDeptUseCaseProvider = getRegionDeptUseCaseProvider;
    this.repositoryProvider = repositoryProvider;
    this.categoriesUseCaseProvider = categoriesUseCaseProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public GetRecommendationByCategoryUseCase get() {
    // Each call resolves all five providers in the listed order and constructs a new use case from
    // the results. This class caches nothing.
    return newInstance(contextProvider.get(), getRegionDeptUseCaseProvider.get(), repositoryProvider.get(), categoriesUseCaseProvider.get(), coroutineScopeProvider.get());
  }

  // Static entry point that wraps the five providers without resolving any of them. Resolution
  // waits until get() is called.
  public static GetRecommendationByCategoryUseCase_Factory create(
      Provider<Context> contextProvider,
      Provider<GetRegionDeptUseCase> getRegionDeptUseCaseProvider,
      Provider<RecommendationRepository> repositoryProvider,
      Provider<CategoriesUseCase> categoriesUseCaseProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    return new GetRecommendationByCategoryUseCase_Factory(contextProvider, getRegionDeptUseCaseProvider, repositoryProvider, categoriesUseCaseProvider, coroutineScopeProvider);
  }

  // Direct construction path that takes already-resolved values. Arguments are forwarded in the
  // constructor's order, so any change to that constructor must be mirrored here and in get().
  public static GetRecommendationByCategoryUseCase newInstance(Context context,
      GetRegionDeptUseCase getRegionDeptUseCase, RecommendationRepository repository,
      CategoriesUseCase categoriesUseCase, CoroutineScope coroutineScope) {
    return new GetRecommendationByCategoryUseCase(context, getRegionDeptUseCase, repository, categoriesUseCase, coroutineScope);
  }
}
