/*
 * Supplies the P2PBuyerOfferRepository through the static method
 * RepositoriesModule.provideP2PBuyerOfferRepository, so no module instance is stored or needed.
 * get() resolves a Configuration, a P2PBuyerOfferApiService and a Retrofit from their providers in
 * that order and passes them to the static proxy, which throws NullPointerException if the module
 * method returns null. It takes the same inputs as the Companion-based factory for this type and
 * differs only in calling the static method instead of one on a Companion instance.
 */
package fr.ixvator.repositories.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixvator.common.configurations.Configuration;
import fr.ixvator.repositories.p2pbuyeroffer.P2PBuyerOfferApiService;
import fr.ixvator.repositories.p2pbuyeroffer.P2PBuyerOfferRepository;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RepositoriesModule_ProvideP2PBuyerOfferRepositoryFactory implements Factory<P2PBuyerOfferRepository> {
  private final Provider<Configuration> configurationProvider;

  private final Provider<P2PBuyerOfferApiService> apiServiceProvider;

  /**
   * Both a ready P2PBuyerOfferApiService and the Retrofit itself are injected, and the module
   * method receives both.
   */
  private final Provider<Retrofit> retrofitProvider;

  public RepositoriesModule_ProvideP2PBuyerOfferRepositoryFactory(
      Provider<Configuration> configurationProvider,
      Provider<P2PBuyerOfferApiService> apiServiceProvider,
      Provider<Retrofit> retrofitProvider) {
    this.configurationProvider = configurationProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public P2PBuyerOfferRepository get() {
    return proxyProvideP2PBuyerOfferRepository(configurationProvider.get(), apiServiceProvider.get(), retrofitProvider.get());
  }

  public static RepositoriesModule_ProvideP2PBuyerOfferRepositoryFactory create(
      Provider<Configuration> configurationProvider,
      Provider<P2PBuyerOfferApiService> apiServiceProvider,
      Provider<Retrofit> retrofitProvider) {
    return new RepositoriesModule_ProvideP2PBuyerOfferRepositoryFactory(configurationProvider, apiServiceProvider, retrofitProvider);
  }

  public static P2PBuyerOfferRepository proxyProvideP2PBuyerOfferRepository(
      Configuration configuration, P2PBuyerOfferApiService apiService, Retrofit retrofit) {
    return Preconditions.checkNotNull(RepositoriesModule.provideP2PBuyerOfferRepository(configuration, apiService, retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
