/*
 * Builds CacheSanitizerInterceptor instances for Dagger from an okhttp3 Cache. The cache provider
 * is stored at construction and queried on each get, so every interceptor receives whatever Cache
 * that provider yields at that moment. newInstance lets a caller that already holds a Cache skip
 * the provider.
 */
package fr.ixvator.libraries.network.interceptors;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.Cache;

@ScopeMetadata("dagger.Reusable")
@QualifierMetadata
@DaggerGenerated
public final class CacheSanitizerInterceptor_Factory implements Factory<CacheSanitizerInterceptor> {
  public final Provider<Cache> cacheProvider;

  public CacheSanitizerInterceptor_Factory(Provider<Cache> cacheProvider) {
    this.cacheProvider = cacheProvider;
  }

  @Override
  public CacheSanitizerInterceptor get() {
    return newInstance(cacheProvider.get());
  }

  public static CacheSanitizerInterceptor_Factory create(Provider<Cache> cacheProvider) {
    return new CacheSanitizerInterceptor_Factory(cacheProvider);
  }

  public static CacheSanitizerInterceptor newInstance(Cache cache) {
    return new CacheSanitizerInterceptor(cache);
  }
}
