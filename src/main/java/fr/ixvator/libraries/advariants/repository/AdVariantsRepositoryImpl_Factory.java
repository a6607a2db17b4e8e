/*
 * Builds AdVariantsRepositoryImpl around an AdVariantsApiService taken from its Provider on each
 * get. newInstance performs the constructor call, so a caller with a resolved service can skip the
 * Provider.
 */
package fr.ixvator.libraries.advariants.repository;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AdVariantsRepositoryImpl_Factory implements Factory<AdVariantsRepositoryImpl> {
  // Not resolved when this factory is built; the service is first requested inside get.
  private final Provider<AdVariantsApiService> apiServiceProvider;

  public AdVariantsRepositoryImpl_Factory(Provider<AdVariantsApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public AdVariantsRepositoryImpl get() {
    // Each call yields a new repository wrapping whatever service the Provider returns at that
    // moment.
    return newInstance(apiServiceProvider.get());
  }

  public static AdVariantsRepositoryImpl_Factory create(
      Provider<AdVariantsApiService> apiServiceProvider) {
    return new AdVariantsRepositoryImpl_Factory(apiServiceProvider);
  }

  public static AdVariantsRepositoryImpl newInstance(AdVariantsApiService apiService) {
    return new AdVariantsRepositoryImpl(apiService);
  }
}
