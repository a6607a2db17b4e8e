/*
 * Supplies TrustRemoteDataSource to Dagger from two API service providers, one for feedback and
 * one for profiles. get resolves both providers and passes the results to newInstance, which calls
 * the constructor in the same feedback-then-profile order. create and the constructor only store
 * the providers.
 */
package fr.ixvator.repositories.trust.datasource.remote;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TrustRemoteDataSource_Factory implements Factory<TrustRemoteDataSource> {
  private final Provider<TrustFeedbackApiService> apiFeedbackServiceProvider;

  private final Provider<TrustProfileApiService> apiProfileServiceProvider;

  public TrustRemoteDataSource_Factory(
      Provider<TrustFeedbackApiService> apiFeedbackServiceProvider,
      Provider<TrustProfileApiService> apiProfileServiceProvider) {
    this.apiFeedbackServiceProvider = apiFeedbackServiceProvider;
    this.apiProfileServiceProvider = apiProfileServiceProvider;
  }

  @Override
  public TrustRemoteDataSource get() {
    // Java evaluates arguments left to right, so on each call the feedback provider is queried
    // before the profile provider, and each call yields a new data source.
    return newInstance(apiFeedbackServiceProvider.get(), apiProfileServiceProvider.get());
  }

  public static TrustRemoteDataSource_Factory create(
      Provider<TrustFeedbackApiService> apiFeedbackServiceProvider,
      Provider<TrustProfileApiService> apiProfileServiceProvider) {
    return new TrustRemoteDataSource_Factory(apiFeedbackServiceProvider, apiProfileServiceProvider);
  }

  public static TrustRemoteDataSource newInstance(TrustFeedbackApiService apiFeedbackService,
      TrustProfileApiService apiProfileService) {
    return new TrustRemoteDataSource(apiFeedbackService, apiProfileService);
  }
}
