/*
 * Builds GalneMexKbisApiService for Dagger by forwarding to
 * KbisPickerModule.provideGalneMexKbisApiService, with the same four inputs as the AdProDeposit
 * service factory. get() pulls a Configuration, an Interceptor, an OkHttpClient and a Retrofit
 * from its providers in that order. It passes them with the module to the static method and
 * returns the module's result after a null check. No instance is retained, so repeated get() calls
 * reach the module each time.
 */
package com.fenlelia.libraries.kbishandler.di;

import com.fenlelia.libraries.kbishandler.net.GalneMexKbisApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.applicationconfiguration.Configuration;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * These qualifiers restrict the Interceptor, OkHttpClient and Retrofit inputs to specific bindings
 * of those types, the same set used for the AdProDeposit service.
 */
@ScopeMetadata
@QualifierMetadata({
    "fr.ixvator.libraries.network.injection.SecureInstallHeaderInterceptor",
    "fr.ixvator.libraries.network.injection.Authentication",
    "fr.ixvator.libraries.network.injection.RetrofitQualifier"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class KbisPickerModule_ProvideGalneMexKbisApiServiceFactory implements Factory<GalneMexKbisApiService> {
  // The module is passed explicitly because provideGalneMexKbisApiService is an instance method of
  // the module.
  public final KbisPickerModule module;

  public final Provider<Configuration> configurationProvider;

  public final Provider<Interceptor> secureInstallInterceptorProvider;

  public final Provider<OkHttpClient> okHttpClientProvider;

  public final Provider<Retrofit> retrofitProvider;

  public KbisPickerModule_ProvideGalneMexKbisApiServiceFactory(KbisPickerModule module,
      Provider<Configuration> configurationProvider,
      Provider<Interceptor> secureInstallInterceptorProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.configurationProvider = configurationProvider;
    this.secureInstallInterceptorProvider = secureInstallInterceptorProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GalneMexKbisApiService get() {
    return provideGalneMexKbisApiService(module, configurationProvider.get(), secureInstallInterceptorProvider.get(), okHttpClientProvider.get(), retrofitProvider.get());
  }

  public static KbisPickerModule_ProvideGalneMexKbisApiServiceFactory create(
      KbisPickerModule module, Provider<Configuration> configurationProvider,
      Provider<Interceptor> secureInstallInterceptorProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Retrofit> retrofitProvider) {
    return new KbisPickerModule_ProvideGalneMexKbisApiServiceFactory(module, configurationProvider, secureInstallInterceptorProvider, okHttpClientProvider, retrofitProvider);
  }

  // Throws a NullPointerException through checkNotNullFromProvides when the module returns null,
  // so the API service is never injected as null.
  public static GalneMexKbisApiService provideGalneMexKbisApiService(
      KbisPickerModule instance, Configuration configuration, Interceptor secureInstallInterceptor,
      OkHttpClient okHttpClient, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideGalneMexKbisApiService(configuration, secureInstallInterceptor, okHttpClient, retrofit));
  }
}
