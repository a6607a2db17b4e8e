/*
 * Builds a RefreshTokenInterceptor from seven providers. The constructor and create() only store
 * the providers, and nothing is resolved until get(). get() resolves Gson, Configuration,
 * TokenProvider, the dispatcher and the OkHttpClient at once. It wraps the login and logout
 * handler providers in Lazy, so those handlers are resolved only when the interceptor first asks
 * for them.
 */
package fr.ixvator.libraries.network.interceptors;

import com.google.gson.Gson;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.applicationconfiguration.Configuration;
import fr.ixvator.libraries.logineventhandler.LoginEventHandler;
import fr.ixvator.libraries.logouteventhandler.LogoutEventHandler;
import fr.ixvator.libraries.tokenprovider.TokenProvider;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import okhttp3.OkHttpClient;

/**
 * The Singleton scope is metadata only, since get() builds a new interceptor on every call, so any
 * single-instance caching must happen where this factory is used. The listed qualifiers match the
 * dispatcher and client parameters, which take the IoDispatcher and RefreshTokenOkHttpClient
 * bindings rather than unqualified ones.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
  "fr.ixvator.libraries.dispatchers.IoDispatcher",
  "fr.ixvator.libraries.network.injection.RefreshTokenOkHttpClient"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RefreshTokenInterceptor_Factory implements Factory<RefreshTokenInterceptor> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Configuration> configurationProvider;

  private final Provider<TokenProvider> tokenProvider;

  private final Provider<LoginEventHandler> loginEventHandlerProvider;

  private final Provider<LogoutEventHandler> logoutEventHandlerProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public RefreshTokenInterceptor_Factory(Provider<Gson> gsonProvider,
      Provider<Configuration> configurationProvider, Provider<TokenProvider> tokenProvider,
      Provider<LoginEventHandler> loginEventHandlerProvider,
      Provider<LogoutEventHandler> logoutEventHandlerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.gsonProvider = gsonProvider;
    this.configurationProvider = configurationProvider;
    this.tokenProvider = tokenProvider;
    this.loginEventHandlerProvider = loginEventHandlerProvider;
    this.logoutEventHandlerProvider = logoutEventHandlerProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public RefreshTokenInterceptor get() {
    // DoubleCheck.lazy wraps each handler provider in a Lazy that calls the provider at most once,
    // on its first get(), and then returns the cached value. A fresh Lazy is made on each call
    // here, so that cache belongs to one interceptor.
    return newInstance(gsonProvider.get(), configurationProvider.get(), tokenProvider.get(), DoubleCheck.lazy(loginEventHandlerProvider), DoubleCheck.lazy(logoutEventHandlerProvider), ioDispatcherProvider.get(), okHttpClientProvider.get());
  }

  public static RefreshTokenInterceptor_Factory create(Provider<Gson> gsonProvider,
      Provider<Configuration> configurationProvider, Provider<TokenProvider> tokenProvider,
      Provider<LoginEventHandler> loginEventHandlerProvider,
      Provider<LogoutEventHandler> logoutEventHandlerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new RefreshTokenInterceptor_Factory(gsonProvider, configurationProvider, tokenProvider, loginEventHandlerProvider, logoutEventHandlerProvider, ioDispatcherProvider, okHttpClientProvider);
  }

  // The argument order must match the RefreshTokenInterceptor constructor, which takes the two
  // event handlers as Lazy wrappers rather than as direct instances.
  public static RefreshTokenInterceptor newInstance(Gson gson, Configuration configuration,
      TokenProvider tokenProvider, Lazy<LoginEventHandler> loginEventHandler,
      Lazy<LogoutEventHandler> logoutEventHandler, CoroutineDispatcher ioDispatcher,
      OkHttpClient okHttpClient) {
    return new RefreshTokenInterceptor(gson, configuration, tokenProvider, loginEventHandler, logoutEventHandler, ioDispatcher, okHttpClient);
  }
}
