/*
 * Supplies the second forgot-password API service, the one built with an extra interceptor, for
 * injection. It combines three inputs produced by this package's other factories: the qualified
 * Retrofit.Builder, the interceptor made from the injected interceptor factory and the qualified
 * OkHttpClient.Builder. On every call, get resolves them in that order and passes them to a module
 * method, which builds the service; the result is null-checked. Unlike the plain API-service
 * factory, this one receives the interceptor and the client builder directly, not only through the
 * Retrofit builder.
 */
package fr.ixvator.repositories.forgotpassword.internal.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.forgotpassword.internal.ThreatMetrixForgotPasswordApiService;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata({"fr.ixvator.repositories.forgotpassword.internal.injection.ForgotPasswordModule.ForgotPasswordRetrofitBuilder","fr.ixvator.repositories.forgotpassword.internal.injection.ForgotPasswordModule.ThreatMetrixForgotPasswordInterceptor","fr.ixvator.repositories.forgotpassword.internal.injection.ForgotPasswordModule.ForgotPasswordOkHttpClientBuilder"})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class ForgotPasswordModule_ProvideThreatMetrixForgotPasswordApiService$ForgotPasswordRepository_ixvatorReleaseFactory implements Factory<ThreatMetrixForgotPasswordApiService> {
  public final ForgotPasswordModule module;

  public final Provider<Retrofit.Builder> retrofitProvider;

  // Qualified interceptor, supplied by the module's interceptor method in this package. It is
  // passed to the module with the client builder, and the module decides how it is attached.
  public final Provider<Interceptor> interceptorProvider;

  // The same qualified client builder that also feeds the Retrofit-builder factory; this service
  // receives it directly as well.
  public final Provider<OkHttpClient.Builder> okHttpClientProvider;

  public ForgotPasswordModule_ProvideThreatMetrixForgotPasswordApiService$ForgotPasswordRepository_ixvatorReleaseFactory(
      ForgotPasswordModule module, Provider<Retrofit.Builder> retrofitProvider,
      Provider<Interceptor> interceptorProvider,
      Provider<OkHttpClient.Builder> okHttpClientProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.interceptorProvider = interceptorProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public ThreatMetrixForgotPasswordApiService get() {
    return provideThreatMetrixForgotPasswordApiService$ForgotPasswordRepository_ixvatorRelease(module, retrofitProvider.get(), interceptorProvider.get(), okHttpClientProvider.get());
  }

  public static ForgotPasswordModule_ProvideThreatMetrixForgotPasswordApiService$ForgotPasswordRepository_ixvatorReleaseFactory create(
      ForgotPasswordModule module, Provider<Retrofit.Builder> retrofitProvider,
      Provider<Interceptor> interceptorProvider,
      Provider<OkHttpClient.Builder> okHttpClientProvider) {
    return new ForgotPasswordModule_ProvideThreatMetrixForgotPasswordApiService$ForgotPasswordRepository_ixvatorReleaseFactory(module, retrofitProvider, interceptorProvider, okHttpClientProvider);
  }

  @SuppressWarnings("QualifierReference")
  public static ThreatMetrixForgotPasswordApiService provideThreatMetrixForgotPasswordApiService$ForgotPasswordRepository_ixvatorRelease(
      ForgotPasswordModule instance, Retrofit.Builder retrofit, Interceptor interceptor,
      OkHttpClient.Builder okHttpClient) {
    // A null return from the module method throws a NullPointerException here, not at the first
    // call on the service.
    return Preconditions.checkNotNullFromProvides(instance.provideThreatMetrixForgotPasswordApiService$ForgotPasswordRepository_ixvatorRelease(retrofit, interceptor, okHttpClient));
  }
}
