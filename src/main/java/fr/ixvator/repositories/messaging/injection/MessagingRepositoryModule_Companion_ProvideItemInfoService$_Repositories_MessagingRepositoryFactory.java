/*
 * Provides an ItemsInfoService to Dagger by taking a Retrofit from its provider in get() and
 * passing it to the module companion's provider method. The returned service is null-checked and
 * not stored. The class is unscoped, so each get() repeats the module call.
 */
package fr.ixvator.repositories.messaging.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.messaging.datasources.remote.services.ItemsInfoService;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * The qualifier listed here ties the Retrofit input to the binding declared under that qualifier,
 * so this factory shares that Retrofit setup with the other messaging services.
 */
@ScopeMetadata
@QualifierMetadata("fr.ixvator.libraries.messaging.network.injection.MessagingAuthenticatedWithKotlinSerialization")
@DaggerGenerated
public final class MessagingRepositoryModule_Companion_ProvideItemInfoService$_Repositories_MessagingRepositoryFactory implements Factory<ItemsInfoService> {
  private final Provider<Retrofit> retrofitProvider;

  public MessagingRepositoryModule_Companion_ProvideItemInfoService$_Repositories_MessagingRepositoryFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ItemsInfoService get() {
    return provideItemInfoService$_Repositories_MessagingRepository(retrofitProvider.get());
  }

  public static MessagingRepositoryModule_Companion_ProvideItemInfoService$_Repositories_MessagingRepositoryFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new MessagingRepositoryModule_Companion_ProvideItemInfoService$_Repositories_MessagingRepositoryFactory(retrofitProvider);
  }

  public static ItemsInfoService provideItemInfoService$_Repositories_MessagingRepository(
      Retrofit retrofit) {
    // checkNotNullFromProvides rejects a null result from the module method by throwing a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(MessagingRepositoryModule.Companion.provideItemInfoService$_Repositories_MessagingRepository(retrofit));
  }
}
