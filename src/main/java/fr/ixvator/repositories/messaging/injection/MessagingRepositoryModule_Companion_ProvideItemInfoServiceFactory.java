/*
 * Builds an ItemsInfoApiService from the qualified Retrofit binding through the module companion.
 * create() wires the provider, get() resolves it on each call, and the static method serves
 * callers that already hold a Retrofit.
 */
package fr.ixvator.repositories.messaging.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.messaging.datasources.remote.services.ItemsInfoApiService;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata("fr.ixvator.repositories.messaging.network.MessagingAuthenticatedWithKotlinSerialization")
@DaggerGenerated
public final class MessagingRepositoryModule_Companion_ProvideItemInfoServiceFactory implements Factory<ItemsInfoApiService> {
  /**
   * The Retrofit is taken from this provider lazily, once per get().
   */
  public final Provider<Retrofit> retrofitProvider;

  public MessagingRepositoryModule_Companion_ProvideItemInfoServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ItemsInfoApiService get() {
    // The result is not cached, so each call returns whatever the module produces afresh.
    return provideItemInfoService(retrofitProvider.get());
  }

  public static MessagingRepositoryModule_Companion_ProvideItemInfoServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new MessagingRepositoryModule_Companion_ProvideItemInfoServiceFactory(retrofitProvider);
  }

  public static ItemsInfoApiService provideItemInfoService(Retrofit retrofit) {
    // A null from the module is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(MessagingRepositoryModule.Companion.provideItemInfoService(retrofit));
  }
}
