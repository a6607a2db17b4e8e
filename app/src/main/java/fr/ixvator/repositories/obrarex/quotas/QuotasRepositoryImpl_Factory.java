/*
 * Builds QuotasRepositoryImpl objects for Dagger. The component passes a Provider of
 * QuotasApiService to create, and each get call pulls a service from that provider and hands it to
 * newInstance, which runs the constructor.
 */
package fr.ixvator.repositories.obrarex.quotas;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class QuotasRepositoryImpl_Factory implements Factory<QuotasRepositoryImpl> {
  public final Provider<QuotasApiService> authenticatedApiServiceProvider;

  public QuotasRepositoryImpl_Factory(
      Provider<QuotasApiService> authenticatedApiServiceProvider) {
    this.authenticatedApiServiceProvider = authenticatedApiServiceProvider;
  }

  @Override
  public QuotasRepositoryImpl get() {
    // The factory holds no instance, so every call yields a new repository. The service is fetched
    // here, at call time, not when the factory is built.
    return newInstance(authenticatedApiServiceProvider.get());
  }

  public static QuotasRepositoryImpl_Factory create(
      Provider<QuotasApiService> authenticatedApiServiceProvider) {
    return new QuotasRepositoryImpl_Factory(authenticatedApiServiceProvider);
  }

  public static QuotasRepositoryImpl newInstance(QuotasApiService authenticatedApiService) {
    return new QuotasRepositoryImpl(authenticatedApiService);
  }
}
