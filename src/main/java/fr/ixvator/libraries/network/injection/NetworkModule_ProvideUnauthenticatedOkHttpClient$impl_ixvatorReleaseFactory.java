/*
 * Supplies an OkHttpClient built by the module from a Cache and two interceptor lists, without the
 * RefreshTokenAuthenticator that the authenticated client factory takes. get() resolves the cache,
 * the additional interceptors and the interceptors in that order, and the static helper then calls
 * the module and throws a NullPointerException if it returns null. The factory stores no client,
 * so each get() creates a new one, and any reuse under the Reusable scope metadata rests with
 * whoever wraps this factory.
 */
package fr.ixvator.libraries.network.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.List;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

@ScopeMetadata("dagger.Reusable")
@QualifierMetadata({"fr.ixvator.libraries.network.injection.Authentication", "fr.ixvator.libraries.network.injection.AdditionalInterceptors", "fr.ixvator.libraries.network.injection.Interceptors"})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideUnauthenticatedOkHttpClient$impl_ixvatorReleaseFactory implements Factory<OkHttpClient> {
  public final NetworkModule module;

  public final Provider<Cache> cacheProvider;

  // Both list providers share the type List<Interceptor> and are told apart only by qualifier.
  // Passing them to create() in the wrong order still compiles but swaps the two lists.
  public final Provider<List<Interceptor>> additionalInterceptorsProvider;

  public final Provider<List<Interceptor>> interceptorsProvider;

  public NetworkModule_ProvideUnauthenticatedOkHttpClient$impl_ixvatorReleaseFactory(
      NetworkModule module, Provider<Cache> cacheProvider,
      Provider<List<Interceptor>> additionalInterceptorsProvider,
      Provider<List<Interceptor>> interceptorsProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
    this.additionalInterceptorsProvider = additionalInterceptorsProvider;
    this.interceptorsProvider = interceptorsProvider;
  }

  @Override
  public OkHttpClient get() {
    // If any provider throws, the module method is never called and no client is built.
    return provideUnauthenticatedOkHttpClient$impl_ixvatorRelease(module, cacheProvider.get(), additionalInterceptorsProvider.get(), interceptorsProvider.get());
  }

  public static NetworkModule_ProvideUnauthenticatedOkHttpClient$impl_ixvatorReleaseFactory create(
      NetworkModule module, Provider<Cache> cacheProvider,
      Provider<List<Interceptor>> additionalInterceptorsProvider,
      Provider<List<Interceptor>> interceptorsProvider) {
    return new NetworkModule_ProvideUnauthenticatedOkHttpClient$impl_ixvatorReleaseFactory(module, cacheProvider, additionalInterceptorsProvider, interceptorsProvider);
  }

  public static OkHttpClient provideUnauthenticatedOkHttpClient$impl_ixvatorRelease(
      NetworkModule instance, Cache cache, List<Interceptor> additionalInterceptors,
      List<Interceptor> interceptors) {
    return Preconditions.checkNotNullFromProvides(instance.provideUnauthenticatedOkHttpClient$impl_ixvatorRelease(cache, additionalInterceptors, interceptors));
  }
}
