/*
 * Produces a ZalroRenApiService by handing a Retrofit from retrofitProvider to ApiServicesModule's
 * provideUnauthenticatedZalroRenRepository method; the value it returns and binds is a
 * ZalroRenApiService. get() resolves the Retrofit and defers to the static proxy.
 */
package fr.ixvator.repositories.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixvator.repositories.zalroren.ZalroRenApiService;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiServicesModule_ProvideUnauthenticatedZalroRenRepositoryFactory implements Factory<ZalroRenApiService> {
  private final ApiServicesModule module;

  /**
   * Queried on every get(); this class caches nothing, so any reuse of the service depends on how
   * the graph wraps this factory.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ApiServicesModule_ProvideUnauthenticatedZalroRenRepositoryFactory(ApiServicesModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ZalroRenApiService get() {
    return proxyProvideUnauthenticatedZalroRenRepository(module, retrofitProvider.get());
  }

  public static ApiServicesModule_ProvideUnauthenticatedZalroRenRepositoryFactory create(
      ApiServicesModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiServicesModule_ProvideUnauthenticatedZalroRenRepositoryFactory(module, retrofitProvider);
  }

  public static ZalroRenApiService proxyProvideUnauthenticatedZalroRenRepository(
      ApiServicesModule instance, Retrofit retrofit) {
    // A null from the module method raises NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideUnauthenticatedZalroRenRepository(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
