/*
 * Creates SearchRequestModelUseCase objects from three dependencies: a search request model
 * repository, the categories use case and the forms structure repository. Each is kept as a
 * Provider, so it is resolved only when get() runs, not when the factory is built. get() pulls all
 * three in constructor order and passes them to newInstance(), which can also be called directly
 * with ready objects. No qualifier or scope is declared, so plain bindings of these types are used
 * and no instance is kept between calls.
 */
package fr.ixvator.usecases.searchrequest;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.formsstructure.FormsStructureRepository;
import fr.ixvator.repositories.searchrequestmodelrepository.SearchRequestModelRepository;
import fr.ixvator.domains.category.CategoriesUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchRequestModelUseCase_Factory implements Factory<SearchRequestModelUseCase> {
  public final Provider<SearchRequestModelRepository> requestModelRepositoryProvider;

  public final Provider<CategoriesUseCase> categoriesUseCaseProvider;

  public final Provider<FormsStructureRepository> formsStructureRepositoryProvider;

  public SearchRequestModelUseCase_Factory(
      Provider<SearchRequestModelRepository> requestModelRepositoryProvider,
      Provider<CategoriesUseCase> categoriesUseCaseProvider,
      Provider<FormsStructureRepository> formsStructureRepositoryProvider) {
    this.requestModelRepositoryProvider = requestModelRepositoryProvider;
    this.categoriesUseCaseProvider = categoriesUseCaseProvider;
    this.formsStructureRepositoryProvider = formsStructureRepositoryProvider;
  }

  @Override
  public SearchRequestModelUseCase get() {
    // Arguments are resolved left to right: repository, categories, forms structure; if one
    // provider throws, the later ones are never asked and no use case is built.
    return newInstance(requestModelRepositoryProvider.get(), categoriesUseCaseProvider.get(), formsStructureRepositoryProvider.get());
  }

  public static SearchRequestModelUseCase_Factory create(
      Provider<SearchRequestModelRepository> requestModelRepositoryProvider,
      Provider<CategoriesUseCase> categoriesUseCaseProvider,
      Provider<FormsStructureRepository> formsStructureRepositoryProvider) {
    return new SearchRequestModelUseCase_Factory(requestModelRepositoryProvider, categoriesUseCaseProvider, formsStructureRepositoryProvider);
  }

  public static SearchRequestModelUseCase newInstance(
      SearchRequestModelRepository requestModelRepository, CategoriesUseCase categoriesUseCase,
      FormsStructureRepository formsStructureRepository) {
    return new SearchRequestModelUseCase(requestModelRepository, categoriesUseCase, formsStructureRepository);
  }
}
