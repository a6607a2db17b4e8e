/*
 * Dagger factory that builds SearchResponsesRepositoryImpl from four providers: the local data
 * source, the API service, the consent cookie provider and a coroutine dispatcher. The component
 * obtains the factory through create and calls get. get reads each provider once and passes the
 * values to newInstance.
 */
package fr.ixvator.repositories.searchresults;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.consentcookieprovider.ConsentCookieProvider;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The metadata records Singleton scope and the IoDispatcher qualifier. This class keeps no
 * instance, so each get() builds a new repository, and any shared single instance must come from
 * whatever holds this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("fr.ixvator.libraries.dispatchers.IoDispatcher")
@DaggerGenerated
public final class SearchResponsesRepositoryImpl_Factory implements Factory<SearchResponsesRepositoryImpl> {
  private final Provider<SearchResponsesLocalDataSource> localDataSourceProvider;

  private final Provider<SearchResponseApiService> searchResponseApiServiceProvider;

  private final Provider<ConsentCookieProvider> consentCookieProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public SearchResponsesRepositoryImpl_Factory(
      Provider<SearchResponsesLocalDataSource> localDataSourceProvider,
      Provider<SearchResponseApiService> searchResponseApiServiceProvider,
      Provider<ConsentCookieProvider> consentCookieProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.searchResponseApiServiceProvider = searchResponseApiServiceProvider;
    this.consentCookieProvider = consentCookieProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public SearchResponsesRepositoryImpl get() {
    // Providers are read at call time in constructor-argument order. Each get() asks every
    // provider again rather than reusing values from an earlier call, and a provider that throws
    // stops construction.
    return newInstance(localDataSourceProvider.get(), searchResponseApiServiceProvider.get(), consentCookieProvider.get(), dispatcherProvider.get());
  }

  public static SearchResponsesRepositoryImpl_Factory create(
      Provider<SearchResponsesLocalDataSource> localDataSourceProvider,
      Provider<SearchResponseApiService> searchResponseApiServiceProvider,
      Provider<ConsentCookieProvider> consentCookieProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new SearchResponsesRepositoryImpl_Factory(localDataSourceProvider, searchResponseApiServiceProvider, consentCookieProvider, dispatcherProvider);
  }

  /**
   * Being static, this lets a caller build the repository from ready values without any providers.
   */
  public static SearchResponsesRepositoryImpl newInstance(
      SearchResponsesLocalDataSource localDataSource,
      SearchResponseApiService searchResponseApiService, ConsentCookieProvider consentCookieProvider,
      CoroutineDispatcher dispatcher) {
    return new SearchResponsesRepositoryImpl(localDataSource, searchResponseApiService, consentCookieProvider, dispatcher);
  }
}
