/*
 * Builds MeldeVikAvailabilitiesConfirmationRepositoryImpl objects for Dagger from a
 * MeldeVikApiService provider. The component calls create with the provider, then calls get
 * whenever a repository is needed. get pulls a service from the provider and passes it to
 * newInstance, which runs the constructor.
 */
package fr.ixvator.repositories.gardalio;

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
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class MeldeVikAvailabilitiesConfirmationRepositoryImpl_Factory implements Factory<MeldeVikAvailabilitiesConfirmationRepositoryImpl> {
  // The provider is kept rather than resolved at construction, so the service is obtained only
  // when get runs. The scope of the service's own binding decides whether calls share one service.
  public final Provider<MeldeVikApiService> meldeVikApiServiceProvider;

  public MeldeVikAvailabilitiesConfirmationRepositoryImpl_Factory(
      Provider<MeldeVikApiService> meldeVikApiServiceProvider) {
    this.meldeVikApiServiceProvider = meldeVikApiServiceProvider;
  }

  @Override
  public MeldeVikAvailabilitiesConfirmationRepositoryImpl get() {
    return newInstance(meldeVikApiServiceProvider.get());
  }

  public static MeldeVikAvailabilitiesConfirmationRepositoryImpl_Factory create(
      Provider<MeldeVikApiService> meldeVikApiServiceProvider) {
    return new MeldeVikAvailabilitiesConfirmationRepositoryImpl_Factory(meldeVikApiServiceProvider);
  }

  public static MeldeVikAvailabilitiesConfirmationRepositoryImpl newInstance(
      MeldeVikApiService meldeVikApiService) {
    return new MeldeVikAvailabilitiesConfirmationRepositoryImpl(meldeVikApiService);
  }
}
