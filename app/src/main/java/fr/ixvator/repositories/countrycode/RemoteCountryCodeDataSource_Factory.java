/*
 * Creates RemoteCountryCodeDataSource objects from an ApiService and a CoroutineDispatcher, both
 * obtained through providers. create wraps the two providers. get resolves both on each call and
 * forwards them to newInstance, the only path to the constructor in this class, so every get
 * returns a new data source.
 */
package fr.ixvator.repositories.countrycode;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("fr.ixvator.libraries.dispatchers.Dispatcher")
@DaggerGenerated
public final class RemoteCountryCodeDataSource_Factory implements Factory<RemoteCountryCodeDataSource> {
  public final Provider<ApiService> apiServiceProvider;

  /**
   * Dispatcher handed to the data source; get reads it after the ApiService, matching the
   * constructor order.
   */
  public final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  public RemoteCountryCodeDataSource_Factory(Provider<ApiService> apiServiceProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.defaultDispatcherProvider = defaultDispatcherProvider;
  }

  @Override
  public RemoteCountryCodeDataSource get() {
    return newInstance(apiServiceProvider.get(), defaultDispatcherProvider.get());
  }

  public static RemoteCountryCodeDataSource_Factory create(
      Provider<ApiService> apiServiceProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    return new RemoteCountryCodeDataSource_Factory(apiServiceProvider, defaultDispatcherProvider);
  }

  public static RemoteCountryCodeDataSource newInstance(ApiService apiService,
      CoroutineDispatcher defaultDispatcher) {
    // Both arguments pass straight through to the constructor.
    return new RemoteCountryCodeDataSource(apiService, defaultDispatcher);
  }
}
