/*
 * Dagger factory for CancellationReasonsRepositoryImpl, whose only dependency is a
 * LanmeTraApiService. create() stores the service provider in a new factory, get() resolves that
 * provider, and newInstance calls the constructor. newInstance can also be called directly when a
 * service instance is already at hand.
 */
package fr.ixvator.repositories.lanmetra.impl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.lanmetra.LanmeTraApiService;

import javax.inject.Provider;

/**
 * Unscoped factory; each get() builds a new repository around the LanmeTraApiService from the
 * provider.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CancellationReasonsRepositoryImpl_Factory implements Factory<CancellationReasonsRepositoryImpl> {
  // Queried once per get(). Several repositories receive the same service object only if its
  // binding is scoped.
  public final Provider<LanmeTraApiService> apiServiceProvider;

  public CancellationReasonsRepositoryImpl_Factory(
      Provider<LanmeTraApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public CancellationReasonsRepositoryImpl get() {
    return newInstance(apiServiceProvider.get());
  }

  public static CancellationReasonsRepositoryImpl_Factory create(
      Provider<LanmeTraApiService> apiServiceProvider) {
    return new CancellationReasonsRepositoryImpl_Factory(apiServiceProvider);
  }

  public static CancellationReasonsRepositoryImpl newInstance(
      LanmeTraApiService apiService) {
    return new CancellationReasonsRepositoryImpl(apiService);
  }
}
