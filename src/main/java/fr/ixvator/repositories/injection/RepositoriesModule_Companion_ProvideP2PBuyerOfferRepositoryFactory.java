/*
 * Provides the P2PBuyerOfferRepository by calling provideP2PBuyerOfferRepository on a
 * RepositoriesModule.Companion instance, passing a Configuration, a P2PBuyerOfferApiService and a
 * Retrofit. get() pulls the three values from their providers in that order and routes them
 * through the static proxy, which rejects a null result. Because the module method lives on the
 * Companion, this factory must be given that instance, while the factory without Companion in its
 * name calls a static RepositoriesModule method and takes no module.
 */
package fr.ixvator.repositories.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixvator.common.configurations.Configuration;
import fr.ixvator.repositories.p2pbuyeroffer.P2PBuyerOfferApiService;
import fr.ixvator.repositories.p2pbuyeroffer.P2PBuyerOfferRepository;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RepositoriesModule_Companion_ProvideP2PBuyerOfferRepositoryFactory implements Factory<P2PBuyerOfferRepository> {
  /**
   * Dereferenced by the proxy on every get(), so a null stored here fails only when the first
   * repository is requested.
   */
  private final RepositoriesModule.Companion module;

  private final Provider<Configuration> configurationProvider;

  private final Provider<P2PBuyerOfferApiService> apiServiceProvider;

  private final Provider<Retrofit> retrofitProvider;

  public RepositoriesModule_Companion_ProvideP2PBuyerOfferRepositoryFactory(RepositoriesModule.Companion module,
      Provider<Configuration> configurationProvider,
      Provider<P2PBuyerOfferApiService> apiServiceProvider,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.configurationProvider = configurationProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public P2PBuyerOfferRepository get() {
    return proxyProvideP2PBuyerOfferRepository(module, configurationProvider.get(), apiServiceProvider.get(), retrofitProvider.get());
  }

  public static RepositoriesModule_Companion_ProvideP2PBuyerOfferRepositoryFactory create(
      RepositoriesModule.Companion module, Provider<Configuration> configurationProvider,
      Provider<P2PBuyerOfferApiService> apiServiceProvider,
      Provider<Retrofit> retrofitProvider) {
    return new RepositoriesModule_Companion_ProvideP2PBuyerOfferRepositoryFactory(module, configurationProvider, apiServiceProvider, retrofitProvider);
  }

  public static P2PBuyerOfferRepository proxyProvideP2PBuyerOfferRepository(RepositoriesModule.Companion instance,
      Configuration configuration, P2PBuyerOfferApiService apiService, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideP2PBuyerOfferRepository(configuration, apiService, retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
