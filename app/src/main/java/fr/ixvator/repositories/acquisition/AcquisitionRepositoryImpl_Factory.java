/*
 * Builds AcquisitionRepositoryImpl for Dagger from a provided AcquisitionApiService. get resolves
 * the service through the stored provider and passes it to newInstance, which calls the
 * constructor.
 */
package fr.ixvator.repositories.acquisition;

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
public final class AcquisitionRepositoryImpl_Factory implements Factory<AcquisitionRepositoryImpl> {
  public final Provider<AcquisitionApiService> apiProvider;

  public AcquisitionRepositoryImpl_Factory(Provider<AcquisitionApiService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public AcquisitionRepositoryImpl get() {
    // Asks the provider on every call and constructs a fresh repository each time, since this
    // factory keeps no instance of its own.
    return newInstance(apiProvider.get());
  }

  public static AcquisitionRepositoryImpl_Factory create(
      Provider<AcquisitionApiService> apiProvider) {
    return new AcquisitionRepositoryImpl_Factory(apiProvider);
  }

  public static AcquisitionRepositoryImpl newInstance(AcquisitionApiService api) {
    return new AcquisitionRepositoryImpl(api);
  }
}
