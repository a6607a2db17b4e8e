/*
 * Supplies AcquisitionApiService to Dagger by handing a Retrofit instance to the provider method
 * on the Kotlin companion of AcquisitionRepositoryModule. get pulls Retrofit from
 * retrofitProvider, then the static provideAcquisitionApiService makes the call and checks the
 * result, so get and direct callers of the static method share one null check.
 */
package fr.ixvator.repositories.acquisition.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.acquisition.AcquisitionApiService;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata("fr.ixvator.libraries.network.injection.RetrofitQualifier")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AcquisitionRepositoryModule_Companion_ProvideAcquisitionApiServiceFactory implements Factory<AcquisitionApiService> {
  public final Provider<Retrofit> retrofitProvider;

  public AcquisitionRepositoryModule_Companion_ProvideAcquisitionApiServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AcquisitionApiService get() {
    return provideAcquisitionApiService(retrofitProvider.get());
  }

  public static AcquisitionRepositoryModule_Companion_ProvideAcquisitionApiServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new AcquisitionRepositoryModule_Companion_ProvideAcquisitionApiServiceFactory(retrofitProvider);
  }

  public static AcquisitionApiService provideAcquisitionApiService(Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null is never handed on as the service.
    return Preconditions.checkNotNullFromProvides(AcquisitionRepositoryModule.Companion.provideAcquisitionApiService(retrofit));
  }
}
