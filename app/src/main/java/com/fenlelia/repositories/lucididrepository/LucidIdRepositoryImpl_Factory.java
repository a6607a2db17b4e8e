/*
 * Creates LucidIdRepositoryImpl objects for Dagger from a single LucidIdApiService provider. get()
 * fetches the service and passes it to newInstance, which runs the constructor. create() just
 * stores the provider, so the service is requested only when get() is called.
 */
package com.fenlelia.repositories.lucididrepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LucidIdRepositoryImpl_Factory implements Factory<LucidIdRepositoryImpl> {
  public final Provider<LucidIdApiService> apiProvider;

  public LucidIdRepositoryImpl_Factory(Provider<LucidIdApiService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public LucidIdRepositoryImpl get() {
    return newInstance(apiProvider.get());
  }

  public static LucidIdRepositoryImpl_Factory create(Provider<LucidIdApiService> apiProvider) {
    return new LucidIdRepositoryImpl_Factory(apiProvider);
  }

  public static LucidIdRepositoryImpl newInstance(LucidIdApiService api) {
    return new LucidIdRepositoryImpl(api);
  }
}
