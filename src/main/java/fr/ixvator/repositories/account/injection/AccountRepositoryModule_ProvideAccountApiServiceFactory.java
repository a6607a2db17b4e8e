/*
 * Obtains the AccountApiService from AccountRepositoryModule by giving it the configuration, a
 * Retrofit converter factory and an OkHttp client. get() resolves the three providers and calls
 * the static provideAccountApiService(), which delegates to the module's own method and rejects a
 * null result. The module instance is fixed at construction and shared by every call, while the
 * other inputs are fetched again on each get().
 */
package fr.ixvator.repositories.account.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.applicationconfiguration.Configuration;
import fr.ixvator.repositories.account.api.AccountApiService;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Converter;

/**
 * The two qualifier names record that the converter factory and the HTTP client come from
 * qualified bindings, not from plain bindings of those types.
 */
@ScopeMetadata
@QualifierMetadata({
    "fr.ixvator.libraries.network.injection.PersonalDataConverterFactory",
    "fr.ixvator.libraries.network.injection.Authentication"
})
@DaggerGenerated
public final class AccountRepositoryModule_ProvideAccountApiServiceFactory implements Factory<AccountApiService> {
  public final AccountRepositoryModule module;

  public final Provider<Configuration> configurationProvider;

  public final Provider<Converter.Factory> factoryProvider;

  public final Provider<OkHttpClient> okHttpClientProvider;

  public AccountRepositoryModule_ProvideAccountApiServiceFactory(AccountRepositoryModule module,
      Provider<Configuration> configurationProvider,
      Provider<Converter.Factory> converterFactoryProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.configurationProvider = configurationProvider;
    // The constructor parameter converterFactoryProvider is stored under the field name
    // factoryProvider.
    this.factoryProvider = converterFactoryProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public AccountApiService get() {
    return provideAccountApiService(module, configurationProvider.get(), factoryProvider.get(), okHttpClientProvider.get());
  }

  public static AccountRepositoryModule_ProvideAccountApiServiceFactory create(
      AccountRepositoryModule module, Provider<Configuration> configurationProvider,
      Provider<Converter.Factory> converterFactoryProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new AccountRepositoryModule_ProvideAccountApiServiceFactory(module, configurationProvider, converterFactoryProvider, okHttpClientProvider);
  }

  public static AccountApiService provideAccountApiService(AccountRepositoryModule instance,
      Configuration configuration, Converter.Factory converterFactory, OkHttpClient okHttpClient) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null.
    // A missing service therefore fails here instead of later at a call site.
    return Preconditions.checkNotNullFromProvides(instance.provideAccountApiService(configuration, converterFactory, okHttpClient));
  }
}
