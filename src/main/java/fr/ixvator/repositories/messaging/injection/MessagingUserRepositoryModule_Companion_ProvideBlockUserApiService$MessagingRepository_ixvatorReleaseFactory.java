/*
 * Produces a BlockUserApiService by passing the qualified Retrofit from its provider to the module
 * companion. Dagger creates the factory with create() and calls get() for each request. The static
 * method allows the same construction without a provider.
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

@ScopeMetadata
@QualifierMetadata("fr.ixvator.repositories.messaging.network.MessagingAuthenticatedWithKotlinSerialization")
@DaggerGenerated
public final class MessagingUserRepositoryModule_Companion_ProvideBlockUserApiService$MessagingRepository_ixvatorReleaseFactory implements Factory<BlockUserApiService> {
  /**
   * Supplies the Retrofit for the listed qualifier. It is read at get() time, not when the factory
   * is built.
   */
  public final Provider<Retrofit> retrofitProvider;

  public MessagingUserRepositoryModule_Companion_ProvideBlockUserApiService$MessagingRepository_ixvatorReleaseFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BlockUserApiService get() {
    // No instance is cached here, so each call goes back to the module.
    return provideBlockUserApiService$MessagingRepository_ixvatorRelease(retrofitProvider.get());
  }

  public static MessagingUserRepositoryModule_Companion_ProvideBlockUserApiService$MessagingRepository_ixvatorReleaseFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new MessagingUserRepositoryModule_Companion_ProvideBlockUserApiService$MessagingRepository_ixvatorReleaseFactory(retrofitProvider);
  }

  public static BlockUserApiService provideBlockUserApiService$MessagingRepository_ixvatorRelease(
      Retrofit retrofit) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException instead
    // of returning it.
    return Preconditions.checkNotNullFromProvides(MessagingUserRepositoryModule.Companion.provideBlockUserApiService$MessagingRepository_ixvatorRelease(retrofit));
  }
}
