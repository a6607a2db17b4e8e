/*
 * Produces the Retrofit.Builder for login calls from three inputs: the application Configuration,
 * a login OkHttpClient.Builder and an existing Retrofit. get() resolves all three providers on
 * each call and forwards them with the module to provideLoginRetrofitBuilder, whose result is
 * checked against null. Its output carries the LoginRetrofitBuilder qualifier, which the login API
 * service factories name among their inputs.
 */
package fr.ixvator.repositories.login.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.applicationconfiguration.Configuration;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata({
    "fr.ixvator.repositories.login.injection.LoginRepositoryModule.LoginRetrofitBuilder",
    "fr.ixvator.repositories.login.injection.LoginRepositoryModule.LoginOkHttpClientBuilder",
    "fr.ixvator.libraries.network.injection.RetrofitQualifier"
})
@DaggerGenerated
public final class LoginRepositoryModule_ProvideLoginRetrofitBuilderFactory implements Factory<Retrofit.Builder> {
  public final LoginRepositoryModule module;

  public final Provider<Configuration> configurationProvider;

  // Despite the field name, this provider yields a builder, not a finished OkHttpClient.
  public final Provider<OkHttpClient.Builder> okHttpClientProvider;

  // A built Retrofit given to the module alongside the builder inputs.
  public final Provider<Retrofit> retrofitProvider;

  public LoginRepositoryModule_ProvideLoginRetrofitBuilderFactory(LoginRepositoryModule module,
      Provider<Configuration> configurationProvider,
      Provider<OkHttpClient.Builder> okHttpClientProvider,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.configurationProvider = configurationProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public Retrofit.Builder get() {
    // Providers are resolved in argument order: configuration, client builder, then Retrofit.
    return provideLoginRetrofitBuilder(module, configurationProvider.get(), okHttpClientProvider.get(), retrofitProvider.get());
  }

  public static LoginRepositoryModule_ProvideLoginRetrofitBuilderFactory create(
      LoginRepositoryModule module, Provider<Configuration> configurationProvider,
      Provider<OkHttpClient.Builder> okHttpClientProvider, Provider<Retrofit> retrofitProvider) {
    return new LoginRepositoryModule_ProvideLoginRetrofitBuilderFactory(module, configurationProvider, okHttpClientProvider, retrofitProvider);
  }

  public static Retrofit.Builder provideLoginRetrofitBuilder(LoginRepositoryModule instance,
      Configuration configuration, OkHttpClient.Builder okHttpClient, Retrofit retrofit) {
    // A null result from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideLoginRetrofitBuilder(configuration, okHttpClient, retrofit));
  }
}
