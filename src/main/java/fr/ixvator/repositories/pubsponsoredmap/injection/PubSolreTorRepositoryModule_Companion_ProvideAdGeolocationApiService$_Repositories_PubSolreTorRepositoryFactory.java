/*
 * Dagger-made factory that turns a Retrofit into a PubSolreTorApiService. get fetches a Retrofit
 * from its provider each time and hands it to the static helper. That helper calls the companion's
 * provide method and throws a NullPointerException if it returns null. Since the factory holds
 * only the provider, create needs nothing else, and the static helper lets other generated code
 * pass in a Retrofit directly.
 */
package fr.ixvator.repositories.pubsponsoredmap.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixvator.repositories.pubsponsoredmap.PubSolreTorApiService;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Dagger factory for PubSolreTorApiService, supplied by a static method on the module's
 * companion object, so no module instance is needed.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PubSolreTorRepositoryModule_Companion_ProvideAdGeolocationApiService$_Repositories_PubSolreTorRepositoryFactory implements Factory<PubSolreTorApiService> {
  private final Provider<Retrofit> retrofitProvider;

  public PubSolreTorRepositoryModule_Companion_ProvideAdGeolocationApiService$_Repositories_PubSolreTorRepositoryFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PubSolreTorApiService get() {
    // Each call asks the provider anew, so whether callers share one service depends on the scope
    // applied to this binding, not on this factory.
    return provideAdGeolocationApiService$_Repositories_PubSolreTorRepository(retrofitProvider.get());
  }

  public static PubSolreTorRepositoryModule_Companion_ProvideAdGeolocationApiService$_Repositories_PubSolreTorRepositoryFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new PubSolreTorRepositoryModule_Companion_ProvideAdGeolocationApiService$_Repositories_PubSolreTorRepositoryFactory(retrofitProvider);
  }

  public static PubSolreTorApiService provideAdGeolocationApiService$_Repositories_PubSolreTorRepository(
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(PubSolreTorRepositoryModule.Companion.provideAdGeolocationApiService$_Repositories_PubSolreTorRepository(retrofit));
  }
}
