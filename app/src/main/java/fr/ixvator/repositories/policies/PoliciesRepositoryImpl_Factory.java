/*
 * Builds PoliciesRepositoryImpl for Dagger. create stores a Provider of PoliciesApiService, and
 * get resolves the service and passes it to newInstance, which calls the constructor.
 */
package fr.ixvator.repositories.policies;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PoliciesRepositoryImpl_Factory implements Factory<PoliciesRepositoryImpl> {
  public final Provider<PoliciesApiService> apiProvider;

  public PoliciesRepositoryImpl_Factory(Provider<PoliciesApiService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public PoliciesRepositoryImpl get() {
    // The factory keeps no repository, so each call yields a new object built from the service the
    // provider returns at that moment.
    return newInstance(apiProvider.get());
  }

  public static PoliciesRepositoryImpl_Factory create(Provider<PoliciesApiService> apiProvider) {
    return new PoliciesRepositoryImpl_Factory(apiProvider);
  }

  public static PoliciesRepositoryImpl newInstance(PoliciesApiService api) {
    return new PoliciesRepositoryImpl(api);
  }
}
