/*
 * Builds SelfPromotionRepositoryImpl objects for the dependency graph from a
 * SelfPromotionApiService and a ConsentCookieProvider, each taken from its own provider. get()
 * resolves both dependencies and hands them to newInstance. newInstance can also be called
 * directly when the caller already holds both objects.
 */
package fr.ixvator.repositories.selfpromotion;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.consentcookieprovider.ConsentCookieProvider;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SelfPromotionRepositoryImpl_Factory implements Factory<SelfPromotionRepositoryImpl> {
  public final Provider<SelfPromotionApiService> apiProvider;

  public final Provider<ConsentCookieProvider> consentCookieProvider;

  public SelfPromotionRepositoryImpl_Factory(Provider<SelfPromotionApiService> apiProvider,
      Provider<ConsentCookieProvider> consentCookieProvider) {
    this.apiProvider = apiProvider;
    this.consentCookieProvider = consentCookieProvider;
  }

  @Override
  public SelfPromotionRepositoryImpl get() {
    // Java evaluates arguments left to right, so the API service provider is queried before the
    // consent cookie provider, and each call constructs a new repository.
    return newInstance(apiProvider.get(), consentCookieProvider.get());
  }

  public static SelfPromotionRepositoryImpl_Factory create(
      Provider<SelfPromotionApiService> apiProvider,
      Provider<ConsentCookieProvider> consentCookieProvider) {
    return new SelfPromotionRepositoryImpl_Factory(apiProvider, consentCookieProvider);
  }

  public static SelfPromotionRepositoryImpl newInstance(SelfPromotionApiService api,
      ConsentCookieProvider consentCookieProvider) {
    return new SelfPromotionRepositoryImpl(api, consentCookieProvider);
  }
}
