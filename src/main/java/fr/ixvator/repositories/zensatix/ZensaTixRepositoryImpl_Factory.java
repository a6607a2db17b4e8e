/*
 * Builds ZensaTixRepositoryImpl objects from a ZensaTixApiService and a ConsentCookieProvider
 * taken from separate providers. get() resolves both and delegates to newInstance, so every call
 * yields a new repository. create wraps the two providers in a factory, and newInstance can be
 * called directly with objects already in hand.
 */
package fr.ixvator.repositories.zensatix;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.consentcookieprovider.ConsentCookieProvider;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ZensaTixRepositoryImpl_Factory implements Factory<ZensaTixRepositoryImpl> {
  public final Provider<ZensaTixApiService> zensaTixApiServiceProvider;

  public final Provider<ConsentCookieProvider> consentCookieProvider;

  public ZensaTixRepositoryImpl_Factory(
      Provider<ZensaTixApiService> zensaTixApiServiceProvider,
      Provider<ConsentCookieProvider> consentCookieProvider) {
    this.zensaTixApiServiceProvider = zensaTixApiServiceProvider;
    this.consentCookieProvider = consentCookieProvider;
  }

  @Override
  public ZensaTixRepositoryImpl get() {
    // The API service provider is queried before the consent cookie provider, following Java's
    // left-to-right argument evaluation.
    return newInstance(zensaTixApiServiceProvider.get(), consentCookieProvider.get());
  }

  public static ZensaTixRepositoryImpl_Factory create(
      Provider<ZensaTixApiService> zensaTixApiServiceProvider,
      Provider<ConsentCookieProvider> consentCookieProvider) {
    return new ZensaTixRepositoryImpl_Factory(zensaTixApiServiceProvider, consentCookieProvider);
  }

  public static ZensaTixRepositoryImpl newInstance(ZensaTixApiService zensaTixApiService,
      ConsentCookieProvider consentCookieProvider) {
    return new ZensaTixRepositoryImpl(zensaTixApiService, consentCookieProvider);
  }
}
