/*
 * Supplies the LoginApiService qualified as Unauthenticated, built by the companion of
 * LoginRepositoryModule from a Configuration, a Retrofit and an OkHttpClient. The constructor or
 * create stores the three providers, and they are queried only inside get, one instance of each
 * per call. The factory itself keeps no instance, so each get yields whatever the module method
 * returns for that call.
 */
package fr.ixvator.repositories.login.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.applicationconfiguration.Configuration;
import fr.ixvator.repositories.login.internal.LoginApiService;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata("fr.ixvator.network.injection.Unauthenticated")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginRepositoryModule_Companion_ProvidesLoginApiService$LoginRepository_releaseFactory implements Factory<LoginApiService> {
  private final Provider<Configuration> configurationProvider;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public LoginRepositoryModule_Companion_ProvidesLoginApiService$LoginRepository_releaseFactory(
      Provider<Configuration> configurationProvider, Provider<Retrofit> retrofitProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.configurationProvider = configurationProvider;
    this.retrofitProvider = retrofitProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public LoginApiService get() {
    // The providers are read in argument order: configuration, then retrofit, then the HTTP
    // client.
    return providesLoginApiService$LoginRepository_release(configurationProvider.get(), retrofitProvider.get(), okHttpClientProvider.get());
  }

  public static LoginRepositoryModule_Companion_ProvidesLoginApiService$LoginRepository_releaseFactory create(
      Provider<Configuration> configurationProvider, Provider<Retrofit> retrofitProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new LoginRepositoryModule_Companion_ProvidesLoginApiService$LoginRepository_releaseFactory(configurationProvider, retrofitProvider, okHttpClientProvider);
  }

  public static LoginApiService providesLoginApiService$LoginRepository_release(
      Configuration configuration, Retrofit retrofit, OkHttpClient okHttpClient) {
    // A null from the module method becomes a NullPointerException here, so callers of get never
    // receive null.
    return Preconditions.checkNotNullFromProvides(LoginRepositoryModule.Companion.providesLoginApiService$LoginRepository_release(configuration, retrofit, okHttpClient));
  }
}
