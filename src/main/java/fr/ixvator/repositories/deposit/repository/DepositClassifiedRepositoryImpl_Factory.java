/*
 * Dagger factory for DepositClassifiedRepositoryImpl, which needs both a Retrofit instance and a
 * DepositClassifiedApiService. The two providers are stored unresolved, and get resolves each one
 * per call before passing them to newInstance. The resulting repository is always a new object,
 * with no caching at this level. create builds a factory from the same pair of providers.
 */
package fr.ixvator.repositories.deposit.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import fr.ixvator.repositories.deposit.api.DepositClassifiedApiService;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DepositClassifiedRepositoryImpl_Factory implements Factory<DepositClassifiedRepositoryImpl> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<DepositClassifiedApiService> apiServiceProvider;

  public DepositClassifiedRepositoryImpl_Factory(Provider<Retrofit> retrofitProvider,
      Provider<DepositClassifiedApiService> apiServiceProvider) {
    this.retrofitProvider = retrofitProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public DepositClassifiedRepositoryImpl get() {
    // Retrofit is resolved before the API service, and both are passed in the constructor's
    // parameter order. Swapping the order here would not compile, because the two types differ.
    return newInstance(retrofitProvider.get(), apiServiceProvider.get());
  }

  public static DepositClassifiedRepositoryImpl_Factory create(Provider<Retrofit> retrofitProvider,
      Provider<DepositClassifiedApiService> apiServiceProvider) {
    return new DepositClassifiedRepositoryImpl_Factory(retrofitProvider, apiServiceProvider);
  }

  public static DepositClassifiedRepositoryImpl newInstance(Retrofit retrofit,
      DepositClassifiedApiService apiService) {
    return new DepositClassifiedRepositoryImpl(retrofit, apiService);
  }
}
