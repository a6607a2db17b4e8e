/*
 * Builds SearchRequestModelUseCaseImpl from three dependencies: a search request model repository,
 * a categories use case and a forms structure repository. A provider for each is captured at
 * construction. get() resolves them and passes the values to newInstance, which calls the
 * constructor directly. With no scope recorded, each get() yields a new instance and asks every
 * provider again.
 */
package fr.ixvator.usecases.searchrequest;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.category.CategoriesUseCase;
import fr.ixvator.repositories.formsstructure.FormsStructureRepository;
import fr.ixvator.repositories.searchrequestmodelrepository.SearchRequestModelRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchRequestModelUseCaseImpl_Factory implements Factory<SearchRequestModelUseCaseImpl> {
  public final Provider<SearchRequestModelRepository> requestModelRepositoryProvider;

  public final Provider<CategoriesUseCase> categoriesUseCaseProvider;

  public final Provider<FormsStructureRepository> formsStructureRepositoryProvider;

  public SearchRequestModelUseCaseImpl_Factory(
      Provider<SearchRequestModelRepository> requestModelRepositoryProvider,
      Provider<CategoriesUseCase> categoriesUseCaseProvider,
      Provider<FormsStructureRepository> formsStructureRepositoryProvider) {
    this.requestModelRepositoryProvider = requestModelRepositoryProvider;
    this.categoriesUseCaseProvider = categoriesUseCaseProvider;
    this.formsStructureRepositoryProvider = formsStructureRepositoryProvider;
  }

  @Override
  public SearchRequestModelUseCaseImpl get() {
    // Providers are resolved left to right in constructor parameter order; if one throws,
    // construction stops before the remaining providers are asked.
    return newInstance(requestModelRepositoryProvider.get(), categoriesUseCaseProvider.get(), formsStructureRepositoryProvider.get());
  }

  public static SearchRequestModelUseCaseImpl_Factory create(
      Provider<SearchRequestModelRepository> requestModelRepositoryProvider,
      Provider<CategoriesUseCase> categoriesUseCaseProvider,
      Provider<FormsStructureRepository> formsStructureRepositoryProvider) {
    // Only stores the providers and resolves none of them, so creating the factory has no effect
    // on its dependencies.
    return new SearchRequestModelUseCaseImpl_Factory(requestModelRepositoryProvider, categoriesUseCaseProvider, formsStructureRepositoryProvider);
  }

  // Builds the use case from values that are already resolved, bypassing the providers; the
  // parameter order must match the SearchRequestModelUseCaseImpl constructor.
  public static SearchRequestModelUseCaseImpl newInstance(
      SearchRequestModelRepository requestModelRepository, CategoriesUseCase cuc,
      FormsStructureRepository formsStructureRepository) {
    return new SearchRequestModelUseCaseImpl(requestModelRepository, cuc, formsStructureRepository);
  }
}
