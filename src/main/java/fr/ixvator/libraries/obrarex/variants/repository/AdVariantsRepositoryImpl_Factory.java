/*
 * Builds AdVariantsRepositoryImpl instances for injection from two providers of
 * AdVariantsApiService, one for authenticated and one for unauthenticated calls. Both providers
 * have the same type, and the RetrofitQualifier named in the qualifier metadata tells them apart.
 * create only wraps the providers. get pulls one service from each provider and hands both to
 * newInstance, which calls the repository constructor.
 */
package fr.ixvator.libraries.obrarex.variants.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("fr.ixvator.libraries.network.injection.RetrofitQualifier")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AdVariantsRepositoryImpl_Factory implements Factory<AdVariantsRepositoryImpl> {
  public final Provider<AdVariantsApiService> authenticatedApiServiceProvider;

  public final Provider<AdVariantsApiService> unauthenticatedApiServiceProvider;

  public AdVariantsRepositoryImpl_Factory(
      Provider<AdVariantsApiService> authenticatedApiServiceProvider,
      Provider<AdVariantsApiService> unauthenticatedApiServiceProvider) {
    this.authenticatedApiServiceProvider = authenticatedApiServiceProvider;
    this.unauthenticatedApiServiceProvider = unauthenticatedApiServiceProvider;
  }

  @Override
  public AdVariantsRepositoryImpl get() {
    // Argument order matters here: both services share one type, so swapping them would still
    // compile and would silently give the repository the wrong client.
    return newInstance(authenticatedApiServiceProvider.get(), unauthenticatedApiServiceProvider.get());
  }

  public static AdVariantsRepositoryImpl_Factory create(
      Provider<AdVariantsApiService> authenticatedApiServiceProvider,
      Provider<AdVariantsApiService> unauthenticatedApiServiceProvider) {
    return new AdVariantsRepositoryImpl_Factory(authenticatedApiServiceProvider, unauthenticatedApiServiceProvider);
  }

  public static AdVariantsRepositoryImpl newInstance(AdVariantsApiService authenticatedApiService,
      AdVariantsApiService unauthenticatedApiService) {
    return new AdVariantsRepositoryImpl(authenticatedApiService, unauthenticatedApiService);
  }
}
