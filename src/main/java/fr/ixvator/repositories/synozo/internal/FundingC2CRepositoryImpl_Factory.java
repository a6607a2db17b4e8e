/*
 * Feeds FundingC2CRepositoryImpl objects into Dagger's graph. The provider kept by create() is
 * asked for a SynoZoApiService on every get(), and that service goes straight to the repository
 * constructor through newInstance.
 */
package fr.ixvator.repositories.synozo.internal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unscoped factory for FundingC2CRepositoryImpl. Each get() produces a new repository, and the
 * provider returns its SynoZoApiService.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FundingC2CRepositoryImpl_Factory implements Factory<FundingC2CRepositoryImpl> {
  /**
   * Final and set once in the constructor; the factory keeps no repository between calls.
   */
  public final Provider<SynoZoApiService> apiServiceProvider;

  public FundingC2CRepositoryImpl_Factory(
      Provider<SynoZoApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public FundingC2CRepositoryImpl get() {
    return newInstance(apiServiceProvider.get());
  }

  public static FundingC2CRepositoryImpl_Factory create(
      Provider<SynoZoApiService> apiServiceProvider) {
    return new FundingC2CRepositoryImpl_Factory(apiServiceProvider);
  }

  /**
   * Can be called with any service instance, bypassing the provider.
   */
  public static FundingC2CRepositoryImpl newInstance(SynoZoApiService apiService) {
    return new FundingC2CRepositoryImpl(apiService);
  }
}
