/*
 * Builds an OkHttpClient through NetworkModule from a Cache and two separately qualified lists of
 * interceptors. create captures the module and the three providers. get resolves the cache, then
 * the additional interceptors, then the general interceptors, and passes them to the static
 * method, which forwards them to the module and rejects a null client. Both lists have the type
 * List<Interceptor>, so only their qualifiers tell them apart. Swapping the two providers would
 * still compile but would hand each list to the wrong parameter.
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
@QualifierMetadata({
  "fr.ixvator.libraries.network.injection.UnauthenticatedNoLoggingExtendedTimeoutClient",
  "fr.ixvator.libraries.network.injection.AdditionalInterceptors",
  "fr.ixvator.libraries.network.injection.Interceptors"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NetworkModule_ProvideUnauthenticatedOkHttpClientNoLoggingExtendedTimeoutClient$impl_ixvatorReleaseFactory implements Factory<OkHttpClient> {
  public final NetworkModule module;

  public final Provider<Cache> cacheProvider;

  public final Provider<List<Interceptor>> additionalInterceptorsProvider;

  public final Provider<List<Interceptor>> interceptorsProvider;

  // The two List<Interceptor> providers are positional. The constructor, create and the static
  // method all keep the additional list before the general one, and that order must stay aligned
  // across all three.
  public NetworkModule_ProvideUnauthenticatedOkHttpClientNoLoggingExtendedTimeoutClient$impl_ixvatorReleaseFactory(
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
    // Each call fetches a fresh cache and fresh lists from the providers and builds a client from
    // them; the factory itself stores nothing between calls.
    return provideUnauthenticatedOkHttpClientNoLoggingExtendedTimeoutClient$impl_ixvatorRelease(module, cacheProvider.get(), additionalInterceptorsProvider.get(), interceptorsProvider.get());
  }

  public static NetworkModule_ProvideUnauthenticatedOkHttpClientNoLoggingExtendedTimeoutClient$impl_ixvatorReleaseFactory create(
      NetworkModule module, Provider<Cache> cacheProvider,
      Provider<List<Interceptor>> additionalInterceptorsProvider,
      Provider<List<Interceptor>> interceptorsProvider) {
    return new NetworkModule_ProvideUnauthenticatedOkHttpClientNoLoggingExtendedTimeoutClient$impl_ixvatorReleaseFactory(module, cacheProvider, additionalInterceptorsProvider, interceptorsProvider);
  }

  public static OkHttpClient provideUnauthenticatedOkHttpClientNoLoggingExtendedTimeoutClient$impl_ixvatorRelease(
      NetworkModule instance, Cache cache, List<Interceptor> additionalInterceptors,
      List<Interceptor> interceptors) {
    // The module's result is checked for null before it is returned, so a null client surfaces
    // here as a NullPointerException instead of reaching injection sites.
    return Preconditions.checkNotNullFromProvides(instance.provideUnauthenticatedOkHttpClientNoLoggingExtendedTimeoutClient$impl_ixvatorRelease(cache, additionalInterceptors, interceptors));
  }
}
