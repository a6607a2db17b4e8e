/*
 * Supplies SeltaVikRepositoryImpl to Dagger, given a provider of its single dependency,
 * SeltaVikApiService. create wraps the provider, and get resolves the service and forwards it to
 * newInstance, which calls the constructor. The scope metadata is empty, so every get builds a
 * separate repository.
 */
package fr.ixvator.repositories.seltavik;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class SeltaVikRepositoryImpl_Factory implements Factory<SeltaVikRepositoryImpl> {
  public final Provider<SeltaVikApiService> seltaVikApiServiceProvider;

  public SeltaVikRepositoryImpl_Factory(
      Provider<SeltaVikApiService> seltaVikApiServiceProvider) {
    this.seltaVikApiServiceProvider = seltaVikApiServiceProvider;
  }

  @Override
  public SeltaVikRepositoryImpl get() {
    // The API service is resolved at call time rather than in the constructor, so building the
    // factory does not create the service.
    return newInstance(seltaVikApiServiceProvider.get());
  }

  public static SeltaVikRepositoryImpl_Factory create(
      Provider<SeltaVikApiService> seltaVikApiServiceProvider) {
    return new SeltaVikRepositoryImpl_Factory(seltaVikApiServiceProvider);
  }

  public static SeltaVikRepositoryImpl newInstance(
      SeltaVikApiService seltaVikApiService) {
    return new SeltaVikRepositoryImpl(seltaVikApiService);
  }
}
