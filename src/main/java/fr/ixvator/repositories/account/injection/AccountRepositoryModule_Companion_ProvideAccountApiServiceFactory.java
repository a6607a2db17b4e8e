/*
 * Supplies AccountApiService by delegating to the provideAccountApiService method of
 * AccountRepositoryModule's companion. That method is fed from three providers: configuration,
 * Gson and OkHttpClient. On each call, get() resolves all three providers and runs the module
 * method again, so nothing is cached here. The listed qualifier names show that some of these
 * inputs come from qualified bindings and not from the plain types.
 */
package fr.ixvator.repositories.account.injection;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.applicationconfiguration.Configuration;
import fr.ixvator.repositories.account.api.AccountApiService;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@ScopeMetadata
@QualifierMetadata({
    "fr.ixvator.libraries.network.injection.PersonalDataGson",
    "fr.ixvator.libraries.network.injection.Authentication"
})
@DaggerGenerated
public final class AccountRepositoryModule_Companion_ProvideAccountApiServiceFactory implements Factory<AccountApiService> {
  public final Provider<Configuration> configurationProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<OkHttpClient> okHttpClientProvider;

  public AccountRepositoryModule_Companion_ProvideAccountApiServiceFactory(
      Provider<Configuration> configurationProvider, Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.configurationProvider = configurationProvider;
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public AccountApiService get() {
    // Providers are resolved in argument order: configuration, then Gson, then the HTTP client. If
    // an earlier one throws, the later ones are never built.
    return provideAccountApiService(configurationProvider.get(), gsonProvider.get(), okHttpClientProvider.get());
  }

  public static AccountRepositoryModule_Companion_ProvideAccountApiServiceFactory create(
      Provider<Configuration> configurationProvider, Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new AccountRepositoryModule_Companion_ProvideAccountApiServiceFactory(configurationProvider, gsonProvider, okHttpClientProvider);
  }

  public static AccountApiService provideAccountApiService(Configuration configuration,
      Gson gson, OkHttpClient okHttpClient) {
    // checkNotNullFromProvides turns a null result from the module method into a
    // NullPointerException right here, so null never flows into the graph as an AccountApiService.
    return Preconditions.checkNotNullFromProvides(AccountRepositoryModule.Companion.provideAccountApiService(configuration, gson, okHttpClient));
  }
}
