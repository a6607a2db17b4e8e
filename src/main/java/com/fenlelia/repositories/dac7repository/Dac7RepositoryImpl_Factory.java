/*
 * Creates Dac7RepositoryImpl instances for Dagger from a TaxDirectiveService. get reads the
 * service provider and delegates to the static newInstance, which calls the constructor.
 */
package com.fenlelia.repositories.dac7repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class Dac7RepositoryImpl_Factory implements Factory<Dac7RepositoryImpl> {
  public final Provider<TaxDirectiveService> serviceProvider;

  public Dac7RepositoryImpl_Factory(Provider<TaxDirectiveService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public Dac7RepositoryImpl get() {
    // The provider is queried on every get, so each call yields a new repository built around the
    // service it returns.
    return newInstance(serviceProvider.get());
  }

  public static Dac7RepositoryImpl_Factory create(Provider<TaxDirectiveService> serviceProvider) {
    return new Dac7RepositoryImpl_Factory(serviceProvider);
  }

  public static Dac7RepositoryImpl newInstance(TaxDirectiveService service) {
    return new Dac7RepositoryImpl(service);
  }
}
