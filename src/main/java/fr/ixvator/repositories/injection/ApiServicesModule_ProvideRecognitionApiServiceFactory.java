/*
 * Yields a RecognitionApiService on each get() call by resolving a Retrofit from the provider and
 * delegating to the module's provide method, whose result must be non-null.
 */
package fr.ixvator.repositories.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixvator.repositories.recognition.RecognitionApiService;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiServicesModule_ProvideRecognitionApiServiceFactory implements Factory<RecognitionApiService> {
  private final ApiServicesModule module;

  /**
   * Not read until get(); building the factory does not touch the Retrofit binding.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ApiServicesModule_ProvideRecognitionApiServiceFactory(ApiServicesModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RecognitionApiService get() {
    // The Retrofit is resolved before the module method runs, so a failure in the provider stops
    // the call before the module is reached.
    return proxyProvideRecognitionApiService(module, retrofitProvider.get());
  }

  public static ApiServicesModule_ProvideRecognitionApiServiceFactory create(
      ApiServicesModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiServicesModule_ProvideRecognitionApiServiceFactory(module, retrofitProvider);
  }

  public static RecognitionApiService proxyProvideRecognitionApiService(ApiServicesModule instance,
      Retrofit retrofit) {
    // Throws NullPointerException with this message on a null return.
    return Preconditions.checkNotNull(instance.provideRecognitionApiService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
