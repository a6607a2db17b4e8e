/*
 * Supplies the OkHttpClient qualified for authentication to Dagger. get() pulls a Cache, a
 * RefreshTokenAuthenticator and two interceptor lists from their providers and passes them, with
 * the module, to the module's provider method. The static helper makes the same null-checked call
 * with values already in hand, so both paths end in one place. The factory keeps no instance of
 * its own, so every get() builds a new client, and any reuse implied by the Reusable scope
 * metadata depends on whoever wraps this factory.
 */
package fr.ixvator.libraries.network.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.network.authenticator.RefreshTokenAuthenticator;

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
public final class NetworkModule_ProvideAuthenticatedOkHttpClient$impl_ixvatorReleaseFactory implements Factory<OkHttpClient> {
  public final NetworkModule module;

  public final Provider<Cache> cacheProvider;

  public final Provider<RefreshTokenAuthenticator> refreshTokenAuthenticatorProvider;

  // Both list providers have the type List<Interceptor> and differ only by qualifier, so swapping
  // them in the constructor or in create() still compiles but exchanges the two lists.
  public final Provider<List<Interceptor>> additionalInterceptorsProvider;

  public final Provider<List<Interceptor>> interceptorsProvider;

  public NetworkModule_ProvideAuthenticatedOkHttpClient$impl_ixvatorReleaseFactory(
      NetworkModule module, Provider<Cache> cacheProvider,
      Provider<RefreshTokenAuthenticator> refreshTokenAuthenticatorProvider,
      Provider<List<Interceptor>> additionalInterceptorsProvider,
      Provider<List<Interceptor>> interceptorsProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
    this.refreshTokenAuthenticatorProvider = refreshTokenAuthenticatorProvider;
    this.additionalInterceptorsProvider = additionalInterceptorsProvider;
    this.interceptorsProvider = interceptorsProvider;
  }

  @Override
  public OkHttpClient get() {
    // Java evaluates the arguments left to right, so the four providers run in that order before
    // the module is reached. If any provider throws, the module method never runs.
    return provideAuthenticatedOkHttpClient$impl_ixvatorRelease(module, cacheProvider.get(), refreshTokenAuthenticatorProvider.get(), additionalInterceptorsProvider.get(), interceptorsProvider.get());
  }

  public static NetworkModule_ProvideAuthenticatedOkHttpClient$impl_ixvatorReleaseFactory create(
      NetworkModule module, Provider<Cache> cacheProvider,
      Provider<RefreshTokenAuthenticator> refreshTokenAuthenticatorProvider,
      Provider<List<Interceptor>> additionalInterceptorsProvider,
      Provider<List<Interceptor>> interceptorsProvider) {
    return new NetworkModule_ProvideAuthenticatedOkHttpClient$impl_ixvatorReleaseFactory(module, cacheProvider, refreshTokenAuthenticatorProvider, additionalInterceptorsProvider, interceptorsProvider);
  }

  public static OkHttpClient provideAuthenticatedOkHttpClient$impl_ixvatorRelease(
      NetworkModule instance, Cache cache, RefreshTokenAuthenticator refreshTokenAuthenticator,
      List<Interceptor> additionalInterceptors, List<Interceptor> interceptors) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // no caller ever receives a null client.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthenticatedOkHttpClient$impl_ixvatorRelease(cache, refreshTokenAuthenticator, additionalInterceptors, interceptors));
  }
}
