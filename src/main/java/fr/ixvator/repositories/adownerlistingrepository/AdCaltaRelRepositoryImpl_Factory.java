/*
 * Creates AdCaltaRelRepositoryImpl objects for Dagger. get takes an AdCaltaRelApiService from
 * adOwnListingApiProvider and passes it to newInstance, which builds a new repository with it.
 * Each call to create wraps the provider in a new factory.
 */
package fr.ixvator.repositories.adownerlistingrepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AdCaltaRelRepositoryImpl_Factory implements Factory<AdCaltaRelRepositoryImpl> {
  public final Provider<AdCaltaRelApiService> adOwnListingApiProvider;

  public AdCaltaRelRepositoryImpl_Factory(
      Provider<AdCaltaRelApiService> adOwnListingApiProvider) {
    this.adOwnListingApiProvider = adOwnListingApiProvider;
  }

  @Override
  public AdCaltaRelRepositoryImpl get() {
    return newInstance(adOwnListingApiProvider.get());
  }

  public static AdCaltaRelRepositoryImpl_Factory create(
      Provider<AdCaltaRelApiService> adOwnListingApiProvider) {
    return new AdCaltaRelRepositoryImpl_Factory(adOwnListingApiProvider);
  }

  /**
   * Because this method is static, code that already holds an AdCaltaRelApiService can build the
   * repository without a provider.
   */
  public static AdCaltaRelRepositoryImpl newInstance(AdCaltaRelApiService adOwnListingApi) {
    return new AdCaltaRelRepositoryImpl(adOwnListingApi);
  }
}
