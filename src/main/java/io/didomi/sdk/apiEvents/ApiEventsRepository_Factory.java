/*
 * Builds ApiEventsRepository objects for a Dagger graph by calling its constructor directly with
 * an ApiEventsFactory, a connectivity helper, a context helper, an HTTP request helper and a
 * coroutine dispatcher. The five providers are stored at construction, and each get call resolves
 * them in that order and passes the values to newInstance. The ApiEventsFactory argument is the
 * type that ApiEventsFactory_Factory above builds, so the two factories together form one chain.
 */
package io.didomi.sdk.apiEvents;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.didomi.sdk.ContextHelper;
import io.didomi.sdk.remote.ConnectivityHelper;
import io.didomi.sdk.remote.HttpRequestHelper;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@DaggerGenerated
public final class ApiEventsRepository_Factory implements Factory<ApiEventsRepository> {
  private final Provider<ApiEventsFactory> apiEventsFactoryProvider;

  private final Provider<ConnectivityHelper> connectivityHelperProvider;

  private final Provider<ContextHelper> contextHelperProvider;

  private final Provider<HttpRequestHelper> httpRequestHelperProvider;

  /**
   * The dispatcher is passed through untouched, so which thread pool the repository uses is set
   * entirely by the graph's binding.
   */
  private final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public ApiEventsRepository_Factory(Provider<ApiEventsFactory> apiEventsFactoryProvider,
      Provider<ConnectivityHelper> connectivityHelperProvider,
      Provider<ContextHelper> contextHelperProvider,
      Provider<HttpRequestHelper> httpRequestHelperProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.apiEventsFactoryProvider = apiEventsFactoryProvider;
    this.connectivityHelperProvider = connectivityHelperProvider;
    this.contextHelperProvider = contextHelperProvider;
    this.httpRequestHelperProvider = httpRequestHelperProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  @Override
  public ApiEventsRepository get() {
    // A new ApiEventsRepository is built on every call, and the arguments are read left to right
    // in constructor order.
    return newInstance(apiEventsFactoryProvider.get(), connectivityHelperProvider.get(), contextHelperProvider.get(), httpRequestHelperProvider.get(), coroutineDispatcherProvider.get());
  }

  public static ApiEventsRepository_Factory create(
      Provider<ApiEventsFactory> apiEventsFactoryProvider,
      Provider<ConnectivityHelper> connectivityHelperProvider,
      Provider<ContextHelper> contextHelperProvider,
      Provider<HttpRequestHelper> httpRequestHelperProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new ApiEventsRepository_Factory(apiEventsFactoryProvider, connectivityHelperProvider, contextHelperProvider, httpRequestHelperProvider, coroutineDispatcherProvider);
  }

  /**
   * Lets code that already holds the five values build a repository without providers. The order
   * must match the ApiEventsRepository constructor.
   */
  public static ApiEventsRepository newInstance(ApiEventsFactory apiEventsFactory,
      ConnectivityHelper connectivityHelper, ContextHelper contextHelper,
      HttpRequestHelper httpRequestHelper, CoroutineDispatcher coroutineDispatcher) {
    return new ApiEventsRepository(apiEventsFactory, connectivityHelper, contextHelper, httpRequestHelper, coroutineDispatcher);
  }
}
