/*
 * Produces a fresh SingleSearchUseCase on each get() call. It resolves five providers that are
 * fixed at construction: a search repository, a Context, a GetRegionDeptUseCase, a categories use
 * case and a CoroutineScope. Their values go by position to newInstance, which calls the
 * constructor. The class metadata lists the ApplicationContext and Dispatcher qualifiers, meaning
 * some constructor parameters are matched by qualifier and not by type alone.
 */
package fr.ixvator.usecases.singlesearchusecase;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.category.CategoriesUseCase;
import fr.ixvator.repositories.search.SearchRepository;
import fr.ixvator.usecases.regiondept.GetRegionDeptUseCase;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * The empty ScopeMetadata means no scope is applied here, so each get() builds a new use case; any
 * reuse of its dependencies depends on how their own bindings are scoped.
 */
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
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class SingleSearchUseCase_Factory implements Factory<SingleSearchUseCase> {
  public final Provider<SearchRepository> searchRepositoryProvider;

  public final Provider<Context> contextProvider;

  public final Provider<GetRegionDeptUseCase> getRegionDeptUseCaseProvider;

  public final Provider<CategoriesUseCase> categoriesUseCaseProvider;

  // Holds the scope the constructor receives as defaultScope; the factory never launches work in
  // it, it only hands it over.
  public final Provider<CoroutineScope> defaultScopeProvider;

  public SingleSearchUseCase_Factory(Provider<SearchRepository> searchRepositoryProvider,
      Provider<Context> contextProvider,
      Provider<GetRegionDeptUseCase> getRegionDeptUseCaseProvider,
      Provider<CategoriesUseCase> categoriesUseCaseProvider,
      Provider<CoroutineScope> defaultScopeProvider) {
    // Only stores the providers and calls none of them, so a dependency that cannot be built shows
    // up at the first get() rather than here.
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.contextProvider = contextProvider;
    this.getRegionDeptUseCaseProvider = getRegionDeptUseCaseProvider;
    this.categoriesUseCaseProvider = categoriesUseCaseProvider;
    this.defaultScopeProvider = defaultScopeProvider;
  }

  @Override
  public SingleSearchUseCase get() {
    // The providers are queried left to right in constructor order, once each per call; an
    // exception from any provider aborts the call before the later ones run.
    return newInstance(searchRepositoryProvider.get(), contextProvider.get(), getRegionDeptUseCaseProvider.get(), categoriesUseCaseProvider.get(), defaultScopeProvider.get());
  }

  public static SingleSearchUseCase_Factory create(
      Provider<SearchRepository> searchRepositoryProvider, Provider<Context> contextProvider,
      Provider<GetRegionDeptUseCase> getRegionDeptUseCaseProvider,
      Provider<CategoriesUseCase> categoriesUseCaseProvider,
      Provider<CoroutineScope> defaultScopeProvider) {
    return new SingleSearchUseCase_Factory(searchRepositoryProvider, contextProvider, getRegionDeptUseCaseProvider, categoriesUseCaseProvider, defaultScopeProvider);
  }

  // All five parameter types differ, so an argument order that disagreed with the constructor
  // would be caught at compile time rather than silently swapping values.
  public static SingleSearchUseCase newInstance(SearchRepository searchRepository, Context context,
      GetRegionDeptUseCase getRegionDeptUseCase, CategoriesUseCase categoriesUseCase,
      CoroutineScope defaultScope) {
    return new SingleSearchUseCase(searchRepository, context, getRegionDeptUseCase, categoriesUseCase, defaultScope);
  }
}
