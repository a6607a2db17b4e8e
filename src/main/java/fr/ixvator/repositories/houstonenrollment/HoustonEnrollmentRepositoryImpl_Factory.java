/*
 * Constructs HoustonEnrollmentRepositoryImpl objects for Dagger, combining a
 * SecureInstanceIdProvider with a HoustonEnrollmentApiService. Both dependencies arrive as
 * providers when create is called. Each get resolves both and passes them to newInstance in
 * constructor order. With no scope recorded, repeated get calls give separate repositories.
 */
package fr.ixvator.repositories.houstonenrollment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.secureinstanceidprovider.SecureInstanceIdProvider;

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
public final class HoustonEnrollmentRepositoryImpl_Factory implements Factory<HoustonEnrollmentRepositoryImpl> {
  // This provider is not resolved at construction; the SecureInstanceIdProvider is pulled from it
  // each time get runs.
  public final Provider<SecureInstanceIdProvider> secureInstanceIdProvider;

  public final Provider<HoustonEnrollmentApiService> houstonEnrollmentApiServiceProvider;

  public HoustonEnrollmentRepositoryImpl_Factory(
      Provider<SecureInstanceIdProvider> secureInstanceIdProvider,
      Provider<HoustonEnrollmentApiService> houstonEnrollmentApiServiceProvider) {
    this.secureInstanceIdProvider = secureInstanceIdProvider;
    this.houstonEnrollmentApiServiceProvider = houstonEnrollmentApiServiceProvider;
  }

  @Override
  public HoustonEnrollmentRepositoryImpl get() {
    // Argument order matters: the instance id provider comes first and the API service second,
    // matching both newInstance and the repository constructor.
    return newInstance(secureInstanceIdProvider.get(), houstonEnrollmentApiServiceProvider.get());
  }

  public static HoustonEnrollmentRepositoryImpl_Factory create(
      Provider<SecureInstanceIdProvider> secureInstanceIdProvider,
      Provider<HoustonEnrollmentApiService> houstonEnrollmentApiServiceProvider) {
    return new HoustonEnrollmentRepositoryImpl_Factory(secureInstanceIdProvider, houstonEnrollmentApiServiceProvider);
  }

  public static HoustonEnrollmentRepositoryImpl newInstance(
      SecureInstanceIdProvider secureInstanceIdProvider,
      HoustonEnrollmentApiService houstonEnrollmentApiService) {
    return new HoustonEnrollmentRepositoryImpl(secureInstanceIdProvider, houstonEnrollmentApiService);
  }
}
