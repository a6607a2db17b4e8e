/*
 * Builds SearchFiltersSelectCategoryViewModel instances for Dagger from two providers, one for
 * CategoriesUseCase and one for SearchRequestModelUseCase. The providers are stored when the
 * factory is built, and each get() call asks both for a value and passes them to newInstance.
 * Whether two view models share the same use case objects therefore depends on how those providers
 * are scoped.
 */
package fr.ixvator.libraries.searchfilterscompose.categories;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.category.CategoriesUseCase;
import fr.ixvator.usecases.searchrequest.SearchRequestModelUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SearchFiltersSelectCategoryViewModel_Factory implements Factory<SearchFiltersSelectCategoryViewModel> {
  public final Provider<CategoriesUseCase> categoriesUseCaseProvider;

  public final Provider<SearchRequestModelUseCase> searchRequestModelUseCaseProvider;

  public SearchFiltersSelectCategoryViewModel_Factory(
      Provider<CategoriesUseCase> categoriesUseCaseProvider,
      Provider<SearchRequestModelUseCase> searchRequestModelUseCaseProvider) {
    this.categoriesUseCaseProvider = categoriesUseCaseProvider;
    this.searchRequestModelUseCaseProvider = searchRequestModelUseCaseProvider;
  }

  @Override
  public SearchFiltersSelectCategoryViewModel get() {
    // The categories provider is called before the search-request provider, so their own
    // dependencies are created in that order.
    return newInstance(categoriesUseCaseProvider.get(), searchRequestModelUseCaseProvider.get());
  }

  // Static counterpart of the constructor that only stores the providers and does not call them,
  // so nothing is resolved until get().
  public static SearchFiltersSelectCategoryViewModel_Factory create(
      Provider<CategoriesUseCase> categoriesUseCaseProvider,
      Provider<SearchRequestModelUseCase> searchRequestModelUseCaseProvider) {
    return new SearchFiltersSelectCategoryViewModel_Factory(categoriesUseCaseProvider, searchRequestModelUseCaseProvider);
  }

  public static SearchFiltersSelectCategoryViewModel newInstance(
      CategoriesUseCase categoriesUseCase, SearchRequestModelUseCase searchRequestModelUseCase) {
    return new SearchFiltersSelectCategoryViewModel(categoriesUseCase, searchRequestModelUseCase);
  }
}
