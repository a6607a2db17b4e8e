/*
 * Builds AdVariantsRepositoryImpl objects from two AdVariantsApiService providers, one for
 * authenticated and one for unauthenticated calls. get() resolves both and forwards them to
 * newInstance, which calls the constructor; create only stores the providers.
 */
package fr.ixvator.repositories.obrarex.variants;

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

  // Has the same type as the field above, so the two are told apart only by position; swapping
  // them in the constructor or in create would still compile and would hand each service to the
  // other's parameter.
  public final Provider<AdVariantsApiService> unauthenticatedApiServiceProvider;

  public AdVariantsRepositoryImpl_Factory(
      Provider<AdVariantsApiService> authenticatedApiServiceProvider,
      Provider<AdVariantsApiService> unauthenticatedApiServiceProvider) {
    this.authenticatedApiServiceProvider = authenticatedApiServiceProvider;
    this.unauthenticatedApiServiceProvider = unauthenticatedApiServiceProvider;
  }

  @Override
  public AdVariantsRepositoryImpl get() {
    // Java evaluates arguments left to right, so the authenticated service is requested first; if
    // its provider throws, the unauthenticated one is never requested.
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
