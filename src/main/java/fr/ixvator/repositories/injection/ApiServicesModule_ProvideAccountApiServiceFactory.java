/*
 * A Dagger Factory that builds an AccountApiService on each get() by taking a Configuration and an
 * OkHttpClient from its two providers and passing them to
 * ApiServicesModule.provideAccountApiService. It keeps no instance of its own, so every get() asks
 * the module again.
 */
package fr.ixvator.repositories.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixvator.common.configurations.Configuration;
import fr.ixvator.repositories.account.AccountApiService;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ApiServicesModule_ProvideAccountApiServiceFactory implements Factory<AccountApiService> {
  private final ApiServicesModule module;

  private final Provider<Configuration> configurationProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public ApiServicesModule_ProvideAccountApiServiceFactory(ApiServicesModule module,
      Provider<Configuration> configurationProvider, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.configurationProvider = configurationProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  /**
   * Both providers are called here, configuration first, and not at construction, so building the
   * factory does not build its dependencies.
   */
  @Override
  public AccountApiService get() {
    return proxyProvideAccountApiService(module, configurationProvider.get(), okHttpClientProvider.get());
  }

  public static ApiServicesModule_ProvideAccountApiServiceFactory create(ApiServicesModule module,
      Provider<Configuration> configurationProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new ApiServicesModule_ProvideAccountApiServiceFactory(module, configurationProvider, okHttpClientProvider);
  }

  /**
   * Being static, it can be called with plain values instead of providers; a null from the module
   * becomes a NullPointerException carrying the message shown.
   */
  public static AccountApiService proxyProvideAccountApiService(ApiServicesModule instance,
      Configuration configuration, OkHttpClient okHttpClient) {
    return Preconditions.checkNotNull(instance.provideAccountApiService(configuration, okHttpClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
