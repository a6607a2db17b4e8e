/*
 * Creates P2PConformityValidationInfoRepositoryImpl objects for injection, wiring in a
 * LanmeTraApiService drawn from the stored provider each time one is requested.
 */
package fr.ixvator.repositories.lanmetra;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class P2PConformityValidationInfoRepositoryImpl_Factory implements Factory<P2PConformityValidationInfoRepositoryImpl> {
  public final Provider<LanmeTraApiService> apiServiceProvider;

  /**
   * Only stores the provider. No service is fetched until get() runs, so building the factory does
   * not touch the API side.
   */
  public P2PConformityValidationInfoRepositoryImpl_Factory(
      Provider<LanmeTraApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public P2PConformityValidationInfoRepositoryImpl get() {
    return newInstance(apiServiceProvider.get());
  }

  public static P2PConformityValidationInfoRepositoryImpl_Factory create(
      Provider<LanmeTraApiService> apiServiceProvider) {
    return new P2PConformityValidationInfoRepositoryImpl_Factory(apiServiceProvider);
  }

  /**
   * Static path that takes an already resolved service. get() routes through it, so both ways
   * build the repository the same way.
   */
  public static P2PConformityValidationInfoRepositoryImpl newInstance(LanmeTraApiService apiService) {
    return new P2PConformityValidationInfoRepositoryImpl(apiService);
  }
}
