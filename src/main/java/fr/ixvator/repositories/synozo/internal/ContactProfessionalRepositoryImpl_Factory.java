/*
 * Turns a SynoZoApiService provider into ContactProfessionalRepositoryImpl objects. create() keeps
 * the provider, and get() pulls a service from it and delegates to newInstance, which calls the
 * constructor.
 */
package fr.ixvator.repositories.synozo.internal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unscoped factory for ContactProfessionalRepositoryImpl. Each get() creates a new repository,
 * built on the SynoZoApiService the provider returns.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ContactProfessionalRepositoryImpl_Factory implements Factory<ContactProfessionalRepositoryImpl> {
  /**
   * Each get() calls this provider again, so any sharing of the service across repositories comes
   * from its own binding, not from this factory.
   */
  public final Provider<SynoZoApiService> apiServiceProvider;

  public ContactProfessionalRepositoryImpl_Factory(
      Provider<SynoZoApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ContactProfessionalRepositoryImpl get() {
    return newInstance(apiServiceProvider.get());
  }

  public static ContactProfessionalRepositoryImpl_Factory create(
      Provider<SynoZoApiService> apiServiceProvider) {
    return new ContactProfessionalRepositoryImpl_Factory(apiServiceProvider);
  }

  /**
   * Direct construction path, also usable without Dagger.
   */
  public static ContactProfessionalRepositoryImpl newInstance(
      SynoZoApiService apiService) {
    return new ContactProfessionalRepositoryImpl(apiService);
  }
}
