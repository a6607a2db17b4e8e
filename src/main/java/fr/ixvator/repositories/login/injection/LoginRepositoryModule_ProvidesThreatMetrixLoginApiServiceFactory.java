/*
 * Creates ThreatMetrixLoginApiService from three qualified inputs: the login Retrofit.Builder, the
 * login OkHttpClient.Builder and the ThreatMetrix login interceptor. get() resolves each provider
 * once per call, in that order, and hands them with the module instance to
 * providesThreatMetrixLoginApiService, which throws if the module yields null. Those three
 * qualifiers match the outputs of the login Retrofit builder, login client builder and
 * ThreatMetrix interceptor bindings.
 */
package fr.ixvator.repositories.login.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.login.internal.ThreatMetrixLoginApiService;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata({
    "fr.ixvator.repositories.login.injection.LoginRepositoryModule.LoginRetrofitBuilder",
    "fr.ixvator.repositories.login.injection.LoginRepositoryModule.LoginOkHttpClientBuilder",
    "fr.ixvator.repositories.login.injection.LoginRepositoryModule.ThreatMetrixLoginInterceptor"
})
@DaggerGenerated
public final class LoginRepositoryModule_ProvidesThreatMetrixLoginApiServiceFactory implements Factory<ThreatMetrixLoginApiService> {
  public final LoginRepositoryModule module;

  public final Provider<Retrofit.Builder> retrofitProvider;

  // Yields a builder, despite the client-style field name.
  public final Provider<OkHttpClient.Builder> okHttpClientProvider;

  // The interceptor qualified as ThreatMetrixLoginInterceptor, not any plain Interceptor binding.
  public final Provider<Interceptor> threatMetrixInterceptorProvider;

  public LoginRepositoryModule_ProvidesThreatMetrixLoginApiServiceFactory(
      LoginRepositoryModule module, Provider<Retrofit.Builder> retrofitProvider,
      Provider<OkHttpClient.Builder> okHttpClientProvider,
      Provider<Interceptor> threatMetrixInterceptorProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.threatMetrixInterceptorProvider = threatMetrixInterceptorProvider;
  }

  @Override
  public ThreatMetrixLoginApiService get() {
    // Builders are mutable, so if these providers hand out shared instances, the module method
    // sees whatever state earlier users left on them.
    return providesThreatMetrixLoginApiService(module, retrofitProvider.get(), okHttpClientProvider.get(), threatMetrixInterceptorProvider.get());
  }

  public static LoginRepositoryModule_ProvidesThreatMetrixLoginApiServiceFactory create(
      LoginRepositoryModule module, Provider<Retrofit.Builder> retrofitProvider,
      Provider<OkHttpClient.Builder> okHttpClientProvider,
      Provider<Interceptor> threatMetrixInterceptorProvider) {
    return new LoginRepositoryModule_ProvidesThreatMetrixLoginApiServiceFactory(module, retrofitProvider, okHttpClientProvider, threatMetrixInterceptorProvider);
  }

  public static ThreatMetrixLoginApiService providesThreatMetrixLoginApiService(
      LoginRepositoryModule instance, Retrofit.Builder retrofit,
      OkHttpClient.Builder okHttpClient, Interceptor threatMetrixInterceptor) {
    // A null service from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesThreatMetrixLoginApiService(retrofit, okHttpClient, threatMetrixInterceptor));
  }
}
