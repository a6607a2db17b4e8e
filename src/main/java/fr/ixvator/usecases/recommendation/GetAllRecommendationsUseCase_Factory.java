/*
 * Assembles GetAllRecommendationsUseCase from six dependencies: the application Context, the
 * region and department use case, the recommendation repository, the categories use case, the
 * brand configuration defaults and a login flag. get() resolves five providers and hands them,
 * together with the still-unresolved login provider, to newInstance. newInstance calls the
 * constructor with the arguments in the same order. The qualifier metadata lists
 * ApplicationContext and IsUserLoggedIn, which select the bindings behind the Context and the
 * Boolean.
 */
package fr.ixvator.usecases.recommendation;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.brandconfig.BrandConfigurationDefaults;
import fr.ixvator.domains.category.CategoriesUseCase;
import fr.ixvator.repositories.recommendation.RecommendationRepository;
import fr.ixvator.usecases.regiondept.GetRegionDeptUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata({
    "dagger.hilt.android.qualifiers.ApplicationContext",
    "fr.ixvator.coreinjection.qualifier.IsUserLoggedIn"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetAllRecommendationsUseCase_Factory implements Factory<GetAllRecommendationsUseCase> {
  public final Provider<Context> contextProvider;

  public final Provider<GetRegionDeptUseCase> getRegionDeptUseCaseProvider;

  public final Provider<RecommendationRepository> repositoryProvider;

  public final Provider<CategoriesUseCase> categoriesUseCaseProvider;

  public final Provider<BrandConfigurationDefaults> brandConfigurationProvider;

  // Bound under the IsUserLoggedIn qualifier. Unlike the other five, it reaches the use case as a
  // Provider rather than as a resolved Boolean.
  public final Provider<Boolean> isUserLoggedInProvider;

  public GetAllRecommendationsUseCase_Factory(Provider<Context> contextProvider,
      Provider<GetRegionDeptUseCase> getRegionDeptUseCaseProvider,
      Provider<RecommendationRepository> repositoryProvider,
      Provider<CategoriesUseCase> categoriesUseCaseProvider,
      Provider<BrandConfigurationDefaults> brandConfigurationProvider,
      Provider<Boolean> isUserLoggedInProvider) {
    this.contextProvider = contextProvider;
    this.getRegionDeptUseCaseProvider = getRegionDeptUseCaseProvider;
    this.repositoryProvider = repositoryProvider;
    this.categoriesUseCaseProvider = categoriesUseCaseProvider;
    this.brandConfigurationProvider = brandConfigurationProvider;
    this.isUserLoggedInProvider = isUserLoggedInProvider;
  }

  @Override
  public GetAllRecommendationsUseCase get() {
    // Five providers are resolved here, once per call, so every get() builds a new use case.
    // isUserLoggedInProvider is passed through untouched. The login state is therefore not frozen
    // when the object is created; it is read each time the use case calls get() on that provider.
    return newInstance(contextProvider.get(), getRegionDeptUseCaseProvider.get(), repositoryProvider.get(), categoriesUseCaseProvider.get(), brandConfigurationProvider.get(), isUserLoggedInProvider);
  }

  public static GetAllRecommendationsUseCase_Factory create(Provider<Context> contextProvider,
      Provider<GetRegionDeptUseCase> getRegionDeptUseCaseProvider,
      Provider<RecommendationRepository> repositoryProvider,
      Provider<CategoriesUseCase> categoriesUseCaseProvider,
      Provider<BrandConfigurationDefaults> brandConfigurationProvider,
      Provider<Boolean> isUserLoggedInProvider) {
    return new GetAllRecommendationsUseCase_Factory(contextProvider, getRegionDeptUseCaseProvider, repositoryProvider, categoriesUseCaseProvider, brandConfigurationProvider, isUserLoggedInProvider);
  }

  // Lets a caller build the use case from values it already holds, with no factory involved. Only
  // isUserLoggedIn stays a Provider, to match the constructor's parameter type.
  public static GetAllRecommendationsUseCase newInstance(Context context,
      GetRegionDeptUseCase getRegionDeptUseCase, RecommendationRepository repository,
      CategoriesUseCase categoriesUseCase, BrandConfigurationDefaults brandConfiguration,
      Provider<Boolean> isUserLoggedIn) {
    return new GetAllRecommendationsUseCase(context, getRegionDeptUseCase, repository, categoriesUseCase, brandConfiguration, isUserLoggedIn);
  }
}
