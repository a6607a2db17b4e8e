/*
 * Builds PubCategoryMapper instances from a CategoriesRepository and a CategoriesUseCase, each
 * pulled from its own Provider only when get() runs. The empty scope metadata means nothing is
 * cached here, so every get() call constructs a fresh mapper.
 * PubSearchRequestModelMapperImpl_Factory takes a Provider<PubCategoryMapper>, which this factory
 * can fill.
 */
package fr.ixvator.libraries.pubcommon.sponsoredscope.mappers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.category.CategoriesUseCase;
import fr.ixvator.repositories.categories.repositories.CategoriesRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PubCategoryMapper_Factory implements Factory<PubCategoryMapper> {
  public final Provider<CategoriesRepository> categoriesRepositoryProvider;

  public final Provider<CategoriesUseCase> categoriesUseCaseProvider;

  public PubCategoryMapper_Factory(
      Provider<CategoriesRepository> categoriesRepositoryProvider,
      Provider<CategoriesUseCase> categoriesUseCaseProvider) {
    this.categoriesRepositoryProvider = categoriesRepositoryProvider;
    this.categoriesUseCaseProvider = categoriesUseCaseProvider;
  }

  @Override
  public PubCategoryMapper get() {
    // Java evaluates the arguments left to right, so the repository provider is asked first. A
    // provider that throws stops construction before the mapper exists.
    return newInstance(categoriesRepositoryProvider.get(), categoriesUseCaseProvider.get());
  }

  public static PubCategoryMapper_Factory create(
      Provider<CategoriesRepository> categoriesRepositoryProvider,
      Provider<CategoriesUseCase> categoriesUseCaseProvider) {
    return new PubCategoryMapper_Factory(categoriesRepositoryProvider, categoriesUseCaseProvider);
  }

  public static PubCategoryMapper newInstance(CategoriesRepository categoriesRepository,
      CategoriesUseCase categoriesUseCase) {
    return new PubCategoryMapper(categoriesRepository, categoriesUseCase);
  }
}
