/*
 * Creates NegotiationRepositoryImpl objects for injection. get() resolves an ApiService from the
 * stored provider and passes it to newInstance, which calls the constructor. No scope is recorded,
 * so each get() builds a new repository. create() wraps a provider, and newInstance() skips the
 * provider when a service is already at hand.
 */
package fr.ixvator.repositories.negotiationrepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NegotiationRepositoryImpl_Factory implements Factory<NegotiationRepositoryImpl> {
  public final Provider<ApiService> apiServiceProvider;

  public NegotiationRepositoryImpl_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public NegotiationRepositoryImpl get() {
    return newInstance(apiServiceProvider.get());
  }

  public static NegotiationRepositoryImpl_Factory create(Provider<ApiService> apiServiceProvider) {
    return new NegotiationRepositoryImpl_Factory(apiServiceProvider);
  }

  public static NegotiationRepositoryImpl newInstance(ApiService apiService) {
    return new NegotiationRepositoryImpl(apiService);
  }
}
