/*
 * Builds a P2PBuyerOfferApiService on demand. get() asks the Retrofit provider for a value and
 * hands it, with the stored ApiServicesModule, to proxyProvideP2PBuyerOfferApiService, which calls
 * the module's provide method and refuses a null return.
 */
package fr.ixvator.repositories.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixvator.repositories.p2pbuyeroffer.P2PBuyerOfferApiService;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiServicesModule_ProvideP2PBuyerOfferApiServiceFactory implements Factory<P2PBuyerOfferApiService> {
  private final ApiServicesModule module;

  /**
   * Consulted again on every get() call; whether the same Retrofit comes back depends on how that
   * provider is bound.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ApiServicesModule_ProvideP2PBuyerOfferApiServiceFactory(ApiServicesModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public P2PBuyerOfferApiService get() {
    return proxyProvideP2PBuyerOfferApiService(module, retrofitProvider.get());
  }

  public static ApiServicesModule_ProvideP2PBuyerOfferApiServiceFactory create(
      ApiServicesModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiServicesModule_ProvideP2PBuyerOfferApiServiceFactory(module, retrofitProvider);
  }

  /**
   * Static, so the module method can be called with an already-resolved Retrofit without building
   * a factory.
   */
  public static P2PBuyerOfferApiService proxyProvideP2PBuyerOfferApiService(
      ApiServicesModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideP2PBuyerOfferApiService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
