/*
 * Dagger factory that builds a RecognitionRepositoryImpl from a RecognitionApiService provider;
 * get resolves the provider on each call and hands the service to the static helper, so every call
 * creates a new instance.
 */
package fr.ixvator.repositories.recognition;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecognitionRepositoryImpl_Factory implements Factory<RecognitionRepositoryImpl> {
  private final Provider<RecognitionApiService> recognitionApiServiceProvider;

  public RecognitionRepositoryImpl_Factory(
      Provider<RecognitionApiService> recognitionApiServiceProvider) {
    this.recognitionApiServiceProvider = recognitionApiServiceProvider;
  }

  @Override
  public RecognitionRepositoryImpl get() {
    // The service is resolved here on each call, not when the factory is constructed.
    return newRecognitionRepositoryImpl(recognitionApiServiceProvider.get());
  }

  public static RecognitionRepositoryImpl_Factory create(
      Provider<RecognitionApiService> recognitionApiServiceProvider) {
    return new RecognitionRepositoryImpl_Factory(recognitionApiServiceProvider);
  }

  public static RecognitionRepositoryImpl newRecognitionRepositoryImpl(
      RecognitionApiService recognitionApiService) {
    return new RecognitionRepositoryImpl(recognitionApiService);
  }
}
