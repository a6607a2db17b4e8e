/*
 * Builds LegacyAdIdRepositoryImpl around a RosettaApiService taken from the stored provider. Each
 * get() reads that provider again and passes the service to newInstance(), which calls the
 * repository constructor, so every call yields a new repository.
 */
package com.fenlelia.repository.legacyadid;

import com.fenlelia.repository.legacyadid.api.RosettaApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LegacyAdIdRepositoryImpl_Factory implements Factory<LegacyAdIdRepositoryImpl> {
  public final Provider<RosettaApiService> apiServiceProvider;

  public LegacyAdIdRepositoryImpl_Factory(Provider<RosettaApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public LegacyAdIdRepositoryImpl get() {
    return newInstance(apiServiceProvider.get());
  }

  /**
   * Only keeps the provider; nothing is read from it until get() runs.
   */
  public static LegacyAdIdRepositoryImpl_Factory create(
      Provider<RosettaApiService> apiServiceProvider) {
    return new LegacyAdIdRepositoryImpl_Factory(apiServiceProvider);
  }

  public static LegacyAdIdRepositoryImpl newInstance(RosettaApiService apiService) {
    return new LegacyAdIdRepositoryImpl(apiService);
  }
}
