/*
 * Builds ClientProviderImpl objects from an OkHttpClient provider and a Cache provider. Each get()
 * call takes a client from its provider right away but passes the cache on as a Lazy. The Cache is
 * therefore not obtained until the built object first asks for it.
 */
package fr.ixvator.repositories.discoveryp2pvehicle.injection;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

@ScopeMetadata
@QualifierMetadata("fr.ixvator.libraries.network.injection.Authentication")
@DaggerGenerated
public final class ClientProviderImpl_Factory implements Factory<ClientProviderImpl> {
  public final Provider<OkHttpClient> okHttpClientProvider;

  public final Provider<Cache> cacheProvider;

  public ClientProviderImpl_Factory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<Cache> cacheProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public ClientProviderImpl get() {
    // DoubleCheck.lazy wraps the cache provider so that each returned Lazy fetches the Cache at
    // most once, on its first get().
    return newInstance(okHttpClientProvider.get(), DoubleCheck.lazy(cacheProvider));
  }

  public static ClientProviderImpl_Factory create(Provider<OkHttpClient> okHttpClientProvider,
      Provider<Cache> cacheProvider) {
    return new ClientProviderImpl_Factory(okHttpClientProvider, cacheProvider);
  }

  public static ClientProviderImpl newInstance(OkHttpClient okHttpClient, Lazy<Cache> cache) {
    return new ClientProviderImpl(okHttpClient, cache);
  }
}
