/*
 * Supplies ApiEventsRepository through a method on an ApiEventModule instance instead of through
 * the repository's constructor. The module object is held directly, while the five dependencies
 * are held as providers and resolved on each get call. The static helper forwards them to the
 * module method and then passes the result through Dagger's non-null check. This file therefore
 * differs from ApiEventsRepository_Factory in two ways: the module chooses how the repository is
 * built, and a null result is rejected here.
 */
package io.didomi.sdk.core.injection.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.didomi.sdk.ContextHelper;
import io.didomi.sdk.apiEvents.ApiEventsFactory;
import io.didomi.sdk.apiEvents.ApiEventsRepository;
import io.didomi.sdk.remote.ConnectivityHelper;
import io.didomi.sdk.remote.HttpRequestHelper;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@DaggerGenerated
public final class ApiEventModule_ProvideApiEventsRepository$android_releaseFactory implements Factory<ApiEventsRepository> {
  /**
   * This is a plain instance, not a provider, so every get call uses the same module object that
   * was given at creation.
   */
  private final ApiEventModule module;

  private final Provider<ApiEventsFactory> apiEventsFactoryProvider;

  private final Provider<ConnectivityHelper> connectivityHelperProvider;

  private final Provider<ContextHelper> contextHelperProvider;

  private final Provider<HttpRequestHelper> httpRequestHelperProvider;

  private final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public ApiEventModule_ProvideApiEventsRepository$android_releaseFactory(ApiEventModule module,
      Provider<ApiEventsFactory> apiEventsFactoryProvider,
      Provider<ConnectivityHelper> connectivityHelperProvider,
      Provider<ContextHelper> contextHelperProvider,
      Provider<HttpRequestHelper> httpRequestHelperProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.module = module;
    this.apiEventsFactoryProvider = apiEventsFactoryProvider;
    this.connectivityHelperProvider = connectivityHelperProvider;
    this.contextHelperProvider = contextHelperProvider;
    this.httpRequestHelperProvider = httpRequestHelperProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  @Override
  public ApiEventsRepository get() {
    // The module is passed first, followed by the resolved dependencies in declaration order. A
    // provider that throws stops the later ones from being asked.
    return provideApiEventsRepository$android_release(module, apiEventsFactoryProvider.get(), connectivityHelperProvider.get(), contextHelperProvider.get(), httpRequestHelperProvider.get(), coroutineDispatcherProvider.get());
  }

  public static ApiEventModule_ProvideApiEventsRepository$android_releaseFactory create(
      ApiEventModule module, Provider<ApiEventsFactory> apiEventsFactoryProvider,
      Provider<ConnectivityHelper> connectivityHelperProvider,
      Provider<ContextHelper> contextHelperProvider,
      Provider<HttpRequestHelper> httpRequestHelperProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new ApiEventModule_ProvideApiEventsRepository$android_releaseFactory(module, apiEventsFactoryProvider, connectivityHelperProvider, contextHelperProvider, httpRequestHelperProvider, coroutineDispatcherProvider);
  }

  /**
   * Static so that callers holding a module and the values can reach the module method without
   * building a factory.
   */
  public static ApiEventsRepository provideApiEventsRepository$android_release(
      ApiEventModule instance, ApiEventsFactory apiEventsFactory,
      ConnectivityHelper connectivityHelper, ContextHelper contextHelper,
      HttpRequestHelper httpRequestHelper, CoroutineDispatcher coroutineDispatcher) {
    // Preconditions.checkNotNullFromProvides throws a NullPointerException if the module method
    // returns null, so get never hands null to the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideApiEventsRepository$android_release(apiEventsFactory, connectivityHelper, contextHelper, httpRequestHelper, coroutineDispatcher));
  }
}
