/*
 * Builds JobApplicationStatusRepositoryImpl from two dependencies: an ApiService, resolved on each
 * get, and a provider of Deferred<SearchAdFactory>, which is handed over unresolved. The
 * repository therefore decides when, and how often, to request the deferred ad factory.
 */
package com.fenlelia.repositories.jobapplicationstatusrepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.adfactory.SearchAdFactory;

import javax.inject.Provider;

import kotlinx.coroutines.Deferred;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class JobApplicationStatusRepositoryImpl_Factory implements Factory<JobApplicationStatusRepositoryImpl> {
  public final Provider<Deferred<SearchAdFactory>> adFactoryProvider;

  public final Provider<ApiService> apiProvider;

  public JobApplicationStatusRepositoryImpl_Factory(
      Provider<Deferred<SearchAdFactory>> adFactoryProvider, Provider<ApiService> apiProvider) {
    this.adFactoryProvider = adFactoryProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public JobApplicationStatusRepositoryImpl get() {
    // Only the API provider is called here; passing adFactoryProvider itself leaves resolving the
    // Deferred to the repository.
    return newInstance(adFactoryProvider, apiProvider.get());
  }

  public static JobApplicationStatusRepositoryImpl_Factory create(
      Provider<Deferred<SearchAdFactory>> adFactoryProvider, Provider<ApiService> apiProvider) {
    return new JobApplicationStatusRepositoryImpl_Factory(adFactoryProvider, apiProvider);
  }

  /**
   * Takes a Provider rather than a Deferred, matching the constructor it calls.
   */
  public static JobApplicationStatusRepositoryImpl newInstance(
      Provider<Deferred<SearchAdFactory>> adFactory, ApiService api) {
    return new JobApplicationStatusRepositoryImpl(adFactory, api);
  }
}
