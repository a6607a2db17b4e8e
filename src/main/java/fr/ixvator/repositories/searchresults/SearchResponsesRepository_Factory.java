/*
 * Provides the SearchResponsesRepository, which combines a coroutine scope, the local data source,
 * the API service, a consent cookie provider and a dispatcher. The create method stores the five
 * providers. On get, they are resolved in constructor order and passed to newInstance. The binding
 * is marked Singleton, but get itself builds a new repository on every call. The single instance
 * therefore comes from the component caching this factory, not from this class.
 */
package fr.ixvator.repositories.searchresults;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.consentcookieprovider.ConsentCookieProvider;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

/**
 * The Singleton scope value tells the component to keep one repository for its lifetime. The
 * Dispatcher qualifier applies to at least one of the two coroutine dependencies.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("fr.ixvator.libraries.dispatchers.Dispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class SearchResponsesRepository_Factory implements Factory<SearchResponsesRepository> {
  // The scope and the dispatcher are separate dependencies with separate bindings. A
  // CoroutineScope cannot stand in for the CoroutineDispatcher.
  public final Provider<CoroutineScope> ioScopeProvider;

  public final Provider<SearchResponsesLocalDataSource> localDataSourceProvider;

  public final Provider<SearchResponseApiService> searchResponseApiServiceProvider;

  public final Provider<ConsentCookieProvider> consentCookieProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public SearchResponsesRepository_Factory(Provider<CoroutineScope> ioScopeProvider,
      Provider<SearchResponsesLocalDataSource> localDataSourceProvider,
      Provider<SearchResponseApiService> searchResponseApiServiceProvider,
      Provider<ConsentCookieProvider> consentCookieProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.ioScopeProvider = ioScopeProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.searchResponseApiServiceProvider = searchResponseApiServiceProvider;
    this.consentCookieProvider = consentCookieProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public SearchResponsesRepository get() {
    // All five providers are resolved on each call, even though the component normally calls this
    // only once. The order matches the repository constructor: scope, data source, API service,
    // cookie provider, dispatcher.
    return newInstance(ioScopeProvider.get(), localDataSourceProvider.get(), searchResponseApiServiceProvider.get(), consentCookieProvider.get(), dispatcherProvider.get());
  }

  public static SearchResponsesRepository_Factory create(
      Provider<CoroutineScope> ioScopeProvider,
      Provider<SearchResponsesLocalDataSource> localDataSourceProvider,
      Provider<SearchResponseApiService> searchResponseApiServiceProvider,
      Provider<ConsentCookieProvider> consentCookieProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new SearchResponsesRepository_Factory(ioScopeProvider, localDataSourceProvider, searchResponseApiServiceProvider, consentCookieProvider, dispatcherProvider);
  }

  // Calling this directly skips the Singleton caching entirely and creates an independent
  // repository.
  public static SearchResponsesRepository newInstance(CoroutineScope ioScope,
      SearchResponsesLocalDataSource localDataSource,
      SearchResponseApiService searchResponseApiService, ConsentCookieProvider consentCookieProvider,
      CoroutineDispatcher dispatcher) {
    return new SearchResponsesRepository(ioScope, localDataSource, searchResponseApiService, consentCookieProvider, dispatcher);
  }
}
