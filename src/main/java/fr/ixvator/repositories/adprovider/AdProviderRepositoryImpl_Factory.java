/*
 * Dagger factory that builds an AdProviderRepositoryImpl from an AdProviderApiService. create()
 * wraps the service provider once, and each get() asks that provider for a service and passes it
 * to newInstance. newInstance can also be called directly with a ready service. No scope or
 * qualifier is recorded, so no instance is cached at this level.
 */
package fr.ixvator.repositories.adprovider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AdProviderRepositoryImpl_Factory implements Factory<AdProviderRepositoryImpl> {
  public final Provider<AdProviderApiService> adProviderApiServiceProvider;

  public AdProviderRepositoryImpl_Factory(
      Provider<AdProviderApiService> adProviderApiServiceProvider) {
    this.adProviderApiServiceProvider = adProviderApiServiceProvider;
  }

  @Override
  public AdProviderRepositoryImpl get() {
    return newInstance(adProviderApiServiceProvider.get());
  }

  public static AdProviderRepositoryImpl_Factory create(
      Provider<AdProviderApiService> adProviderApiServiceProvider) {
    return new AdProviderRepositoryImpl_Factory(adProviderApiServiceProvider);
  }

  public static AdProviderRepositoryImpl newInstance(AdProviderApiService adProviderApiService) {
    return new AdProviderRepositoryImpl(adProviderApiService);
  }
}
