/*
 * Provides AttachmentsApiService through the provideCredentialsApiService method on
 * MessagingMessagesRepositoryModule's companion, feeding it a Retrofit instance. That Retrofit
 * dependency is qualified with MessagingAuthenticatedWithKotlinSerialization per
 * QualifierMetadata. Since no scope is recorded, each get() fetches Retrofit and invokes the
 * module method again.
 */
package fr.ixvator.repositories.messaging.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.messaging.datasources.remote.services.AttachmentsApiService;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata("fr.ixvator.repositories.messaging.network.MessagingAuthenticatedWithKotlinSerialization")
@DaggerGenerated
public final class MessagingMessagesRepositoryModule_Companion_ProvideCredentialsApiService$MessagingRepository_ixvatorReleaseFactory implements Factory<AttachmentsApiService> {
  public final Provider<Retrofit> retrofitProvider;

  public MessagingMessagesRepositoryModule_Companion_ProvideCredentialsApiService$MessagingRepository_ixvatorReleaseFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AttachmentsApiService get() {
    return provideCredentialsApiService$MessagingRepository_ixvatorRelease(retrofitProvider.get());
  }

  public static MessagingMessagesRepositoryModule_Companion_ProvideCredentialsApiService$MessagingRepository_ixvatorReleaseFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new MessagingMessagesRepositoryModule_Companion_ProvideCredentialsApiService$MessagingRepository_ixvatorReleaseFactory(retrofitProvider);
  }

  /**
   * The returned type is AttachmentsApiService even though the method name differs, so injection
   * sites request AttachmentsApiService; a null result from the module raises NullPointerException
   * through checkNotNullFromProvides.
   */
  public static AttachmentsApiService provideCredentialsApiService$MessagingRepository_ixvatorRelease(
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(MessagingMessagesRepositoryModule.Companion.provideCredentialsApiService$MessagingRepository_ixvatorRelease(retrofit));
  }
}
