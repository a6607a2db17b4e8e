/*
 * Turns a Retrofit instance into a BlockUserApiService for Dagger. get() fetches the Retrofit from
 * its provider and forwards it to the module companion's provider method, and the result is
 * null-checked before it is returned. The scope metadata is empty, so each get() calls the module
 * method again.
 */
package fr.ixvator.repositories.messaging.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.messaging.datasources.remote.services.BlockUserApiService;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Records the qualifier attached to this binding's input, so Dagger supplies the Retrofit bound
 * under that qualifier and not an unqualified one.
 */
@ScopeMetadata
@QualifierMetadata("fr.ixvator.libraries.messaging.network.injection.MessagingAuthenticatedWithKotlinSerialization")
@DaggerGenerated
public final class MessagingRepositoryModule_Companion_ProvideBlockUserApiService$_Repositories_MessagingRepositoryFactory implements Factory<BlockUserApiService> {
  private final Provider<Retrofit> retrofitProvider;

  public MessagingRepositoryModule_Companion_ProvideBlockUserApiService$_Repositories_MessagingRepositoryFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BlockUserApiService get() {
    return provideBlockUserApiService$_Repositories_MessagingRepository(retrofitProvider.get());
  }

  public static MessagingRepositoryModule_Companion_ProvideBlockUserApiService$_Repositories_MessagingRepositoryFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new MessagingRepositoryModule_Companion_ProvideBlockUserApiService$_Repositories_MessagingRepositoryFactory(retrofitProvider);
  }

  public static BlockUserApiService provideBlockUserApiService$_Repositories_MessagingRepository(
      Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so get() never hands out a null service.
    return Preconditions.checkNotNullFromProvides(MessagingRepositoryModule.Companion.provideBlockUserApiService$_Repositories_MessagingRepository(retrofit));
  }
}
