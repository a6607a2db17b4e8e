/*
 * Assembles SearchResultsUseCase objects from seven inputs: an Android Context, the categories and
 * region/department use cases, a coroutine scope and dispatcher, and the user and search responses
 * repositories. The factory holds one Provider per input, and the constructor and create() only
 * store them. get() resolves all seven and forwards them to newInstance(), which calls the
 * constructor in the same order. Nothing is cached, so each get() yields a separate use case. Only
 * the Dispatcher qualifier appears in the metadata, so any qualified input here is bound through
 * it.
 */
package fr.ixvator.usecases.searchresults;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.searchresults.SearchResponsesRepository;
import fr.ixvator.repositories.user.UserRepository;
import fr.ixvator.domains.category.CategoriesUseCase;
import fr.ixvator.usecases.regiondept.GetRegionDeptUseCase;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata("fr.ixvator.libraries.dispatchers.Dispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchResultsUseCase_Factory implements Factory<SearchResultsUseCase> {
  public final Provider<Context> contextProvider;

  public final Provider<CategoriesUseCase> categoriesUseCaseProvider;

  public final Provider<GetRegionDeptUseCase> getRegionDeptUseCaseProvider;

  public final Provider<CoroutineScope> defaultScopeProvider;

  public final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  public final Provider<UserRepository> userRepositoryProvider;

  public final Provider<SearchResponsesRepository> searchResponsesRepositoryProvider;

  public SearchResultsUseCase_Factory(Provider<Context> contextProvider,
      Provider<CategoriesUseCase> categoriesUseCaseProvider,
      Provider<GetRegionDeptUseCase> getRegionDeptUseCaseProvider,
      Provider<CoroutineScope> defaultScopeProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SearchResponsesRepository> searchResponsesRepositoryProvider) {
    // Providers are stored as given with no null check; a missing one shows up only when get()
    // reaches it.
    this.contextProvider = contextProvider;
    this.categoriesUseCaseProvider = categoriesUseCaseProvider;
    this.getRegionDeptUseCaseProvider = getRegionDeptUseCaseProvider;
    this.defaultScopeProvider = defaultScopeProvider;
    this.defaultDispatcherProvider = defaultDispatcherProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.searchResponsesRepositoryProvider = searchResponsesRepositoryProvider;
  }

  @Override
  public SearchResultsUseCase get() {
    // The seven get() calls run left to right in constructor order: context, categories,
    // region/department, scope, dispatcher, user repository, search responses; if one throws, the
    // providers after it are not asked and no object is built.
    return newInstance(contextProvider.get(), categoriesUseCaseProvider.get(), getRegionDeptUseCaseProvider.get(), defaultScopeProvider.get(), defaultDispatcherProvider.get(), userRepositoryProvider.get(), searchResponsesRepositoryProvider.get());
  }

  public static SearchResultsUseCase_Factory create(Provider<Context> contextProvider,
      Provider<CategoriesUseCase> categoriesUseCaseProvider,
      Provider<GetRegionDeptUseCase> getRegionDeptUseCaseProvider,
      Provider<CoroutineScope> defaultScopeProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SearchResponsesRepository> searchResponsesRepositoryProvider) {
    return new SearchResultsUseCase_Factory(contextProvider, categoriesUseCaseProvider, getRegionDeptUseCaseProvider, defaultScopeProvider, defaultDispatcherProvider, userRepositoryProvider, searchResponsesRepositoryProvider);
  }

  // Callers that already hold the seven objects can use this directly and skip the providers; the
  // parameter order must match the SearchResultsUseCase constructor, which this passes through
  // unchanged.
  public static SearchResultsUseCase newInstance(Context context,
      CategoriesUseCase categoriesUseCase, GetRegionDeptUseCase getRegionDeptUseCase,
      CoroutineScope defaultScope, CoroutineDispatcher defaultDispatcher,
      UserRepository userRepository, SearchResponsesRepository searchResponsesRepository) {
    return new SearchResultsUseCase(context, categoriesUseCase, getRegionDeptUseCase, defaultScope, defaultDispatcher, userRepository, searchResponsesRepository);
  }
}
