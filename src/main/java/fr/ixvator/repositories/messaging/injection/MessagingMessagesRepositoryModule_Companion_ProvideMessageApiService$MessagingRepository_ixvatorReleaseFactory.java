/*
 * Provides MessageApiService by giving a Retrofit instance, bound with the
 * MessagingAuthenticatedWithKotlinSerialization qualifier, to MessagingMessagesRepositoryModule's
 * companion provide method. get() resolves Retrofit on each call, and the binding is unscoped, so
 * every injection runs the module method anew.
 */
package fr.ixvator.repositories.messaging.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.messaging.datasources.remote.services.MessageApiService;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata("fr.ixvator.repositories.messaging.network.MessagingAuthenticatedWithKotlinSerialization")
@DaggerGenerated
public final class MessagingMessagesRepositoryModule_Companion_ProvideMessageApiService$MessagingRepository_ixvatorReleaseFactory implements Factory<MessageApiService> {
  public final Provider<Retrofit> retrofitProvider;

  public MessagingMessagesRepositoryModule_Companion_ProvideMessageApiService$MessagingRepository_ixvatorReleaseFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MessageApiService get() {
    return provideMessageApiService$MessagingRepository_ixvatorRelease(retrofitProvider.get());
  }

  public static MessagingMessagesRepositoryModule_Companion_ProvideMessageApiService$MessagingRepository_ixvatorReleaseFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new MessagingMessagesRepositoryModule_Companion_ProvideMessageApiService$MessagingRepository_ixvatorReleaseFactory(retrofitProvider);
  }

  /**
   * Wrapping the module call in checkNotNullFromProvides makes a null service fail at provision
   * time with NullPointerException.
   */
  public static MessageApiService provideMessageApiService$MessagingRepository_ixvatorRelease(
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(MessagingMessagesRepositoryModule.Companion.provideMessageApiService$MessagingRepository_ixvatorRelease(retrofit));
  }
}
