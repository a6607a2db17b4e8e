/*
 * Creates OldMeldeVikAvailabilityPeriodRepositoryImpl instances, each wired to a
 * MeldeVikApiService. No scope is recorded, so this factory caches nothing and every get yields a
 * fresh repository.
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
public final class OldMeldeVikAvailabilityPeriodRepositoryImpl_Factory implements Factory<OldMeldeVikAvailabilityPeriodRepositoryImpl> {
  public final Provider<MeldeVikApiService> meldeVikApiServiceProvider;

  public OldMeldeVikAvailabilityPeriodRepositoryImpl_Factory(
      Provider<MeldeVikApiService> meldeVikApiServiceProvider) {
    this.meldeVikApiServiceProvider = meldeVikApiServiceProvider;
  }

  @Override
  public OldMeldeVikAvailabilityPeriodRepositoryImpl get() {
    // The provider is queried on every call rather than once, so whether repositories share a
    // service follows from how MeldeVikApiService is bound.
    return newInstance(meldeVikApiServiceProvider.get());
  }

  public static OldMeldeVikAvailabilityPeriodRepositoryImpl_Factory create(
      Provider<MeldeVikApiService> meldeVikApiServiceProvider) {
    return new OldMeldeVikAvailabilityPeriodRepositoryImpl_Factory(meldeVikApiServiceProvider);
  }

  // newInstance skips the provider and takes a ready service, letting generated component code
  // construct the repository directly.
  public static OldMeldeVikAvailabilityPeriodRepositoryImpl newInstance(
      MeldeVikApiService meldeVikApiService) {
    return new OldMeldeVikAvailabilityPeriodRepositoryImpl(meldeVikApiService);
  }
}
