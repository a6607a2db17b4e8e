/*
 * Supplies AdDetailRepositoryImpl to Dagger, building each one around an AdDetailApiService pulled
 * from the Provider stored at construction. get() and the static newInstance share the same
 * constructor call, and create() is the static way to wrap a provider.
 */
package fr.ixvator.repositories.addetail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.addetail.api.AdDetailApiService;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AdDetailRepositoryImpl_Factory implements Factory<AdDetailRepositoryImpl> {
  public final Provider<AdDetailApiService> apiServiceProvider;

  public AdDetailRepositoryImpl_Factory(Provider<AdDetailApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public AdDetailRepositoryImpl get() {
    // This binding is unscoped, so each call makes a new repository, while the service keeps
    // whatever scoping its own binding has.
    return newInstance(apiServiceProvider.get());
  }

  public static AdDetailRepositoryImpl_Factory create(
      Provider<AdDetailApiService> apiServiceProvider) {
    return new AdDetailRepositoryImpl_Factory(apiServiceProvider);
  }

  public static AdDetailRepositoryImpl newInstance(AdDetailApiService apiService) {
    return new AdDetailRepositoryImpl(apiService);
  }
}
