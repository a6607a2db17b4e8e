/*
 * Creates SearchResultsUseCaseImpl from seven dependencies: an Android Context, a categories use
 * case and a region/department use case, a coroutine scope and dispatcher, a user repository and a
 * search responses repository. Each dependency arrives as a Provider stored at construction. get()
 * resolves all seven and forwards them to newInstance, which calls the constructor. No scope is
 * recorded, so each get() builds a fresh instance.
 */
package fr.ixvator.usecases.searchresults;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.category.CategoriesUseCase;
import fr.ixvator.repositories.searchresults.SearchResponsesRepository;
import fr.ixvator.repositories.user.UserRepository;
import fr.ixvator.usecases.regiondept.GetRegionDeptUseCase;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

/**
 * Some of these dependencies are requested under the ApplicationContext and Dispatcher qualifiers,
 * and an unqualified binding of the same type does not satisfy a qualified request.
 */
@ScopeMetadata
@QualifierMetadata({
    "dagger.hilt.android.qualifiers.ApplicationContext",
    "fr.ixvator.libraries.dispatchers.Dispatcher"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchResultsUseCaseImpl_Factory implements Factory<SearchResultsUseCaseImpl> {
  public final Provider<Context> contextProvider;

  public final Provider<CategoriesUseCase> categoriesUseCaseProvider;

  public final Provider<GetRegionDeptUseCase> getRegionDeptUseCaseProvider;

  // The scope and the dispatcher come from the graph rather than being created by the use case, so
  // their lifetime and threading are decided wherever they are bound.
  public final Provider<CoroutineScope> defaultScopeProvider;

  public final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  public final Provider<UserRepository> userRepositoryProvider;

  public final Provider<SearchResponsesRepository> searchResponsesRepositoryProvider;

  public SearchResultsUseCaseImpl_Factory(Provider<Context> contextProvider,
      Provider<CategoriesUseCase> categoriesUseCaseProvider,
      Provider<GetRegionDeptUseCase> getRegionDeptUseCaseProvider,
      Provider<CoroutineScope> defaultScopeProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SearchResponsesRepository> searchResponsesRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.categoriesUseCaseProvider = categoriesUseCaseProvider;
    this.getRegionDeptUseCaseProvider = getRegionDeptUseCaseProvider;
    this.defaultScopeProvider = defaultScopeProvider;
    this.defaultDispatcherProvider = defaultDispatcherProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.searchResponsesRepositoryProvider = searchResponsesRepositoryProvider;
  }

  @Override
  public SearchResultsUseCaseImpl get() {
    // All seven providers are called on every get(), in constructor order. Nothing is cached here,
    // so each provider's own binding decides whether the same object comes back.
    return newInstance(contextProvider.get(), categoriesUseCaseProvider.get(), getRegionDeptUseCaseProvider.get(), defaultScopeProvider.get(), defaultDispatcherProvider.get(), userRepositoryProvider.get(), searchResponsesRepositoryProvider.get());
  }

  // Static creation point that only stores the providers; none is resolved until get() runs, so
  // building this factory triggers no dependency construction.
  public static SearchResultsUseCaseImpl_Factory create(Provider<Context> contextProvider,
      Provider<CategoriesUseCase> categoriesUseCaseProvider,
      Provider<GetRegionDeptUseCase> getRegionDeptUseCaseProvider,
      Provider<CoroutineScope> defaultScopeProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SearchResponsesRepository> searchResponsesRepositoryProvider) {
    return new SearchResultsUseCaseImpl_Factory(contextProvider, categoriesUseCaseProvider, getRegionDeptUseCaseProvider, defaultScopeProvider, defaultDispatcherProvider, userRepositoryProvider, searchResponsesRepositoryProvider);
  }

  // Direct construction from resolved values; the argument order mirrors the
  // SearchResultsUseCaseImpl constructor and must stay in step with it if that constructor
  // changes.
  public static SearchResultsUseCaseImpl newInstance(Context context, CategoriesUseCase cuc,
      GetRegionDeptUseCase grduc, CoroutineScope defaultScope,
      CoroutineDispatcher defaultDispatcher, UserRepository userRepository,
      SearchResponsesRepository searchResponsesRepository) {
    return new SearchResultsUseCaseImpl(context, cuc, grduc, defaultScope, defaultDispatcher, userRepository, searchResponsesRepository);
  }
}
