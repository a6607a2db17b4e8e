/*
 * Builds the Retrofit.Builder, qualified ForgotPasswordRetrofitBuilder, from which the
 * forgot-password API services are created. get resolves the Configuration, a Retrofit instance
 * tagged with RetrofitQualifier and the OkHttpClient.Builder from this package's client-builder
 * factory, in that argument order, then lets the module combine them. Its output feeds both the
 * plain and the interceptor-based API-service factories, so a change to the inputs here affects
 * both services.
 */
package fr.ixvator.repositories.forgotpassword.internal.injection;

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
@QualifierMetadata({"fr.ixvator.repositories.forgotpassword.internal.injection.ForgotPasswordModule.ForgotPasswordRetrofitBuilder","fr.ixvator.libraries.network.injection.RetrofitQualifier","fr.ixvator.repositories.forgotpassword.internal.injection.ForgotPasswordModule.ForgotPasswordOkHttpClientBuilder"})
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
public final class ForgotPasswordModule_ProvideForgotPasswordRetrofitBuilder$ForgotPasswordRepository_ixvatorReleaseFactory implements Factory<Retrofit.Builder> {
  public final ForgotPasswordModule module;

  public final Provider<Configuration> configurationProvider;

  // This is a Retrofit instance rather than a builder. The module method receives it together with
  // the configuration and decides what it takes from each.
  public final Provider<Retrofit> retrofitProvider;

  // Provider of the qualified client builder; get asks it again on each call, so whether the
  // builder is shared depends on the binding's scope.
  public final Provider<OkHttpClient.Builder> okHttpClientProvider;

  public ForgotPasswordModule_ProvideForgotPasswordRetrofitBuilder$ForgotPasswordRepository_ixvatorReleaseFactory(
      ForgotPasswordModule module, Provider<Configuration> configurationProvider,
      Provider<Retrofit> retrofitProvider, Provider<OkHttpClient.Builder> okHttpClientProvider) {
    this.module = module;
    this.configurationProvider = configurationProvider;
    this.retrofitProvider = retrofitProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit.Builder get() {
    // All three dependencies are fetched before the module is called, so a failure in any provider
    // stops construction before the module runs.
    return provideForgotPasswordRetrofitBuilder$ForgotPasswordRepository_ixvatorRelease(module, configurationProvider.get(), retrofitProvider.get(), okHttpClientProvider.get());
  }

  public static ForgotPasswordModule_ProvideForgotPasswordRetrofitBuilder$ForgotPasswordRepository_ixvatorReleaseFactory create(
      ForgotPasswordModule module, Provider<Configuration> configurationProvider,
      Provider<Retrofit> retrofitProvider, Provider<OkHttpClient.Builder> okHttpClientProvider) {
    return new ForgotPasswordModule_ProvideForgotPasswordRetrofitBuilder$ForgotPasswordRepository_ixvatorReleaseFactory(module, configurationProvider, retrofitProvider, okHttpClientProvider);
  }

  @SuppressWarnings("QualifierReference")
  public static Retrofit.Builder provideForgotPasswordRetrofitBuilder$ForgotPasswordRepository_ixvatorRelease(
      ForgotPasswordModule instance, Configuration configuration, Retrofit retrofit,
      OkHttpClient.Builder okHttpClient) {
    // checkNotNullFromProvides turns a null return from the module into an immediate
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideForgotPasswordRetrofitBuilder$ForgotPasswordRepository_ixvatorRelease(configuration, retrofit, okHttpClient));
  }
}
