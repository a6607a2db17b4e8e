/*
 * Supplies a SearchApiService. get() fetches a Retrofit and passes it through the static proxy to
 * the stored module's provide method, which must return non-null.
 */
package fr.ixvator.repositories.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixvator.repositories.search.SearchApiService;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiServicesModule_ProvideSearchApiServiceFactory implements Factory<SearchApiService> {
  /**
   * Supplied at construction and fixed after that; provideSearchApiService is always called on
   * this instance.
   */
  private final ApiServicesModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiServicesModule_ProvideSearchApiServiceFactory(ApiServicesModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SearchApiService get() {
    return proxyProvideSearchApiService(module, retrofitProvider.get());
  }

  /**
   * Equivalent to calling the constructor with the same two arguments.
   */
  public static ApiServicesModule_ProvideSearchApiServiceFactory create(ApiServicesModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiServicesModule_ProvideSearchApiServiceFactory(module, retrofitProvider);
  }

  public static SearchApiService proxyProvideSearchApiService(ApiServicesModule instance,
      Retrofit retrofit) {
    // Only the return value is checked; a null Retrofit argument is forwarded unchanged.
    return Preconditions.checkNotNull(instance.provideSearchApiService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
