/*
 * Builds QuaveZaRepositoryImpl objects for Dagger around a QuaveZaApiService. get resolves the
 * service provider on each call and passes the service to the constructor via newInstance.
 */
package com.fenlelia.quaveza;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class QuaveZaRepositoryImpl_Factory implements Factory<QuaveZaRepositoryImpl> {
  public final Provider<QuaveZaApiService> apiServiceProvider;

  public QuaveZaRepositoryImpl_Factory(
      Provider<QuaveZaApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public QuaveZaRepositoryImpl get() {
    // This factory adds no caching, so every call creates a new repository, and any reuse comes
    // from the component's scoping.
    return newInstance(apiServiceProvider.get());
  }

  public static QuaveZaRepositoryImpl_Factory create(
      Provider<QuaveZaApiService> apiServiceProvider) {
    return new QuaveZaRepositoryImpl_Factory(apiServiceProvider);
  }

  public static QuaveZaRepositoryImpl newInstance(QuaveZaApiService apiService) {
    return new QuaveZaRepositoryImpl(apiService);
  }
}
