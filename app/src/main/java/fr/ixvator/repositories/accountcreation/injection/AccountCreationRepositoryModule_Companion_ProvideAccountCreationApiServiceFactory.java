/*
 * Supplies an AccountCreationApiService to Dagger by calling the companion object of
 * AccountCreationRepositoryModule with a Retrofit and an OkHttpClient taken from two providers.
 * get() resolves both providers on each call and goes through the static
 * provideAccountCreationApiService, which the component can also call directly.
 */
package fr.ixvator.repositories.accountcreation.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixvator.repositories.accountcreation.AccountCreationApiService;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@DaggerGenerated
public final class AccountCreationRepositoryModule_Companion_ProvideAccountCreationApiServiceFactory implements Factory<AccountCreationApiService> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public AccountCreationRepositoryModule_Companion_ProvideAccountCreationApiServiceFactory(
      Provider<Retrofit> retrofitProvider, Provider<OkHttpClient> okHttpClientProvider) {
    this.retrofitProvider = retrofitProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public AccountCreationApiService get() {
    return provideAccountCreationApiService(retrofitProvider.get(), okHttpClientProvider.get());
  }

  public static AccountCreationRepositoryModule_Companion_ProvideAccountCreationApiServiceFactory create(
      Provider<Retrofit> retrofitProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new AccountCreationRepositoryModule_Companion_ProvideAccountCreationApiServiceFactory(retrofitProvider, okHttpClientProvider);
  }

  public static AccountCreationApiService provideAccountCreationApiService(Retrofit retrofit,
      OkHttpClient okHttpClient) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null service fails here at injection time instead of later at first use.
    return Preconditions.checkNotNullFromProvides(AccountCreationRepositoryModule.Companion.provideAccountCreationApiService(retrofit, okHttpClient));
  }
}
