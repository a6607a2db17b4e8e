/*
 * Produces MatchProfessionalRepositoryImpl objects: get() fetches a SynoZoApiService from the
 * stored provider and hands it to newInstance, which calls the one-argument constructor. create()
 * and the public constructor build the same factory, so either can wire it up.
 */
package fr.ixvator.repositories.synozo.internal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unscoped factory for MatchProfessionalRepositoryImpl. Each get() returns a new repository, built
 * on the SynoZoApiService the provider returns.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MatchProfessionalRepositoryImpl_Factory implements Factory<MatchProfessionalRepositoryImpl> {
  /**
   * Consulted at each get() rather than at construction, so a service is requested only when a
   * repository is.
   */
  public final Provider<SynoZoApiService> apiServiceProvider;

  public MatchProfessionalRepositoryImpl_Factory(
      Provider<SynoZoApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public MatchProfessionalRepositoryImpl get() {
    return newInstance(apiServiceProvider.get());
  }

  public static MatchProfessionalRepositoryImpl_Factory create(
      Provider<SynoZoApiService> apiServiceProvider) {
    return new MatchProfessionalRepositoryImpl_Factory(apiServiceProvider);
  }

  public static MatchProfessionalRepositoryImpl newInstance(SynoZoApiService apiService) {
    return new MatchProfessionalRepositoryImpl(apiService);
  }
}
