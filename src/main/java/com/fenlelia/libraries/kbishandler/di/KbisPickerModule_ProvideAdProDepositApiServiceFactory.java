/*
 * Exposes KbisPickerModule.provideAdProDepositApiService as a Dagger Factory for
 * AdProDepositKbisApiService. Each get() resolves a Configuration, an Interceptor, an OkHttpClient
 * and a Retrofit from the stored providers, in that order. It hands them, together with the
 * module, to the static provideAdProDepositApiService and returns the module's result after a null
 * check. No result is kept, so every get() calls the module method again.
 */
package com.fenlelia.libraries.kbishandler.di;

import com.fenlelia.libraries.kbishandler.net.AdProDepositKbisApiService;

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
 * The three qualifiers listed here pick which Interceptor, OkHttpClient and Retrofit bindings the
 * providers below stand for, rather than any unqualified binding of those types.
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
public final class KbisPickerModule_ProvideAdProDepositApiServiceFactory implements Factory<AdProDepositKbisApiService> {
  // This is the module whose method does the actual building; it is passed explicitly because the
  // provide method is an instance method.
  public final KbisPickerModule module;

  public final Provider<Configuration> configurationProvider;

  public final Provider<Interceptor> secureInstallInterceptorProvider;

  public final Provider<OkHttpClient> okHttpClientProvider;

  public final Provider<Retrofit> retrofitProvider;

  public KbisPickerModule_ProvideAdProDepositApiServiceFactory(KbisPickerModule module,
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
  public AdProDepositKbisApiService get() {
    return provideAdProDepositApiService(module, configurationProvider.get(), secureInstallInterceptorProvider.get(), okHttpClientProvider.get(), retrofitProvider.get());
  }

  public static KbisPickerModule_ProvideAdProDepositApiServiceFactory create(
      KbisPickerModule module, Provider<Configuration> configurationProvider,
      Provider<Interceptor> secureInstallInterceptorProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Retrofit> retrofitProvider) {
    return new KbisPickerModule_ProvideAdProDepositApiServiceFactory(module, configurationProvider, secureInstallInterceptorProvider, okHttpClientProvider, retrofitProvider);
  }

  // If the module method returns null, checkNotNullFromProvides throws a NullPointerException
  // instead of letting null reach the injected class.
  public static AdProDepositKbisApiService provideAdProDepositApiService(KbisPickerModule instance,
      Configuration configuration, Interceptor secureInstallInterceptor, OkHttpClient okHttpClient,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideAdProDepositApiService(configuration, secureInstallInterceptor, okHttpClient, retrofit));
  }
}
