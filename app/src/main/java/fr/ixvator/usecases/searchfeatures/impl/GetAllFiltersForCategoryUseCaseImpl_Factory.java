/*
 * Builds GetAllFiltersForCategoryUseCaseImpl objects from two providers, one for the features use
 * case and one for the categories use case. The graph calls create once with the providers and
 * then calls get whenever it needs an instance. get pulls one value from each provider in turn and
 * hands both to newInstance, which calls the constructor. Nothing is cached here, so each get
 * returns a new use case object.
 */
package fr.ixvator.usecases.searchfeatures.impl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.category.CategoriesUseCase;
import fr.ixvator.usecases.searchfeatures.GetFeaturesByCategoryUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetAllFiltersForCategoryUseCaseImpl_Factory implements Factory<GetAllFiltersForCategoryUseCaseImpl> {
  // Stored only so that get can read it later, which means the features dependency is resolved on
  // demand and not when the factory is built.
  public final Provider<GetFeaturesByCategoryUseCase> featuresUseCaseProvider;

  public final Provider<CategoriesUseCase> categoriesUseCaseProvider;

  public GetAllFiltersForCategoryUseCaseImpl_Factory(
      Provider<GetFeaturesByCategoryUseCase> featuresUseCaseProvider,
      Provider<CategoriesUseCase> categoriesUseCaseProvider) {
    this.featuresUseCaseProvider = featuresUseCaseProvider;
    this.categoriesUseCaseProvider = categoriesUseCaseProvider;
  }

  @Override
  public GetAllFiltersForCategoryUseCaseImpl get() {
    // Both providers are queried on every call in constructor-parameter order, so a scoped
    // provider may hand back a shared dependency while the use case itself is new.
    return newInstance(featuresUseCaseProvider.get(), categoriesUseCaseProvider.get());
  }

  public static GetAllFiltersForCategoryUseCaseImpl_Factory create(
      Provider<GetFeaturesByCategoryUseCase> featuresUseCaseProvider,
      Provider<CategoriesUseCase> categoriesUseCaseProvider) {
    return new GetAllFiltersForCategoryUseCaseImpl_Factory(featuresUseCaseProvider, categoriesUseCaseProvider);
  }

  // This method is static, so code that already holds both dependencies can build the use case
  // without a factory or any providers.
  public static GetAllFiltersForCategoryUseCaseImpl newInstance(
      GetFeaturesByCategoryUseCase featuresUseCase, CategoriesUseCase categoriesUseCase) {
    return new GetAllFiltersForCategoryUseCaseImpl(featuresUseCase, categoriesUseCase);
  }
}
